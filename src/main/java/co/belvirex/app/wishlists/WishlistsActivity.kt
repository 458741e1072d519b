/*
 * Hosts the wishlist navigation graph and its toolbar. The start destination is the wishlist
 * selection screen when the view model reports support for several wishlists, and the favorites
 * screen otherwise. An action id in the intent can redirect the start to that action's
 * destination, and the intent extras become the graph's arguments. Up navigation falls back to
 * navigateUpOrFinish when the graph has nowhere left to go.
 */
package co.belvirex.app.wishlists

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import co.belvirex.app.modules.base.BaseActivity
import co.belvirex.app.utils.extensions.updateBackgroundColor
import co.belvirex.app.utils.extensions.updateToolbarItemsColor
import co.belvirex.app.wishlists.R
import co.belvirex.app.wishlists.databinding.ActivityWishlistsBinding
import co.belvirex.app.wishlists.favorites.FavoritesViewModel
import co.belvirex.utilities.extensions.navigation.navigateUpOrFinish

class WishlistsActivity : BaseActivity() {

    companion object {
        /** An action of the start destination to open on, with the intent's extras as its arguments. */
        const val EXTRA_ACTION_ID = "action_id"
    }

    /**
     * Scoped to this activity and read here only to pick the start destination.
     */
    private val viewModel: FavoritesViewModel by lazy {
        ViewModelProvider(this).get(FavoritesViewModel::class.java)
    }

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    private val binding by lazy { ActivityWishlistsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before configureNavigation, because the nav host fragment is
        // looked up in it.
        setContentView(binding.root)
        configureNavigation()
        setupToolbarColor()
    }

    override fun onSupportNavigateUp() = navController.navigateUpOrFinish(this)

    private fun configureNavigation() {
        val host = supportFragmentManager.findFragmentById(R.id.wishlistNavHost) as NavHostFragment
        val navInflater = host.navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_graph_wishlist).apply {
            // For example, with several wishlists and an EXTRA_ACTION_ID of an action on
            // wishlistSelectionFragment, the graph starts at that action's target. A missing extra
            // reads as 0, and an id with no matching action leaves the start unchanged.
            val start = if (viewModel.supportsMultipleWishlists) R.id.wishlistSelectionFragment else R.id.favoritesFragment
            // A caller's action (the wishlist selector's create) opens on that action's destination.
            setStartDestination(findNode(start)?.getAction(intent.getIntExtra(EXTRA_ACTION_ID, 0))?.destinationId ?: start)
        }

        navController = host.navController
        // The extras are passed whole, so the redirected start destination receives them as
        // arguments.
        navController.setGraph(graph, intent.extras)

        // An empty top-level set makes every destination show an up arrow. When the controller
        // cannot go up, the fallback calls onSupportNavigateUp.
        appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                onSupportNavigateUp()
            }.build()

        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    private fun setupToolbarColor() = binding.toolbar.updateToolbarItemsColor().also {
        binding.toolbar.updateBackgroundColor()
    }
}
