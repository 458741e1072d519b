/*
 * Hosts one fragment at a time in its container, picked from a MenuDestination by
 * ViewType.getFragment. The toolbar's navigation icon opens a popup menu built from the settings'
 * menu items. Menu items either start another screen (collection, web page, wishlists) or swap the
 * hosted fragment. The cart icon and the continue-shopping callback also swap it. The start
 * destination comes from the launching intent, and again from each new intent that reaches this
 * instance.
 */
package co.belvirex.app.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.cart.utils.listeners.CartListener
import co.belvirex.app.main.databinding.ActivityMainBinding
import co.belvirex.app.main.databinding.MenuDashboardDrawerBinding
import co.belvirex.app.main.databinding.TextItemMenuBinding
import co.belvirex.app.main.utils.MenuDestination
import co.belvirex.app.main.utils.enums.ViewType
import co.belvirex.app.models.settings.MenuItem
import co.belvirex.app.modules.base.BaseActivity
import co.belvirex.app.storeLocator.utils.listeners.StoreLocatorListener
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.navigation.CartNavigator
import co.belvirex.app.utils.navigation.CollectionNavigator
import com.belvirex.tracker.events.CollectionViewSource

/**
 * The launcher activity: the toolbar with the app's logo, menu and cart icon over the container
 * that holds the chosen menu destination's screen. It opens on the dashboard (SIDE_MENU).
 */
class MainActivity : BaseActivity(), CartListener, StoreLocatorListener {

    companion object {
        /**
         * Started by class name through setClassName, so a class with exactly this name must exist
         * in the app package.
         */
        const val WISHLISTS_ACTIVITY = "co.belvirex.app.wishlists.WishlistsActivity"
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * Kept so that openMenuItem can dismiss the popup. Each showMenu call replaces it.
     */
    private var menuWindow: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(co.belvirex.app.R.drawable.ic_menu)
        binding.toolbar.setNavigationContentDescription(co.belvirex.app.R.string.menu)
        binding.toolbar.setNavigationOnClickListener { showMenu() }
        binding.cartIconView.setSafeOnClickListener { openDestination(MenuDestination.CART) }
        // Runs only on a fresh start. After recreation the fragment manager restores the shown
        // fragment, and replacing it would reset it.
        if (savedInstanceState == null) openStartDestination(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A launch that reaches this running instance, such as one asking for the cart, switches
        // the screen without a new activity.
        openStartDestination(intent)
    }

    /** The cart when the intent asks for it (CartNavigator), else the dashboard. */
    private fun openStartDestination(intent: Intent) = openDestination(
        if (intent.getBooleanExtra(CartNavigator.EXTRA_OPEN_CART, false)) MenuDestination.CART else MenuDestination.SIDE_MENU
    )

    /** Shows the destination's screen in the container; a destination without one is ignored. */
    fun openDestination(destination: MenuDestination) {
        val fragment = ViewType.getFragment(destination, this, this) ?: return
        // replace drops the previous fragment. The transaction is not added to the back stack, so
        // back leaves the activity instead of stepping through destinations.
        supportFragmentManager.beginTransaction().replace(binding.container.id, fragment).commit()
    }

    /** Carries out a menu item of the settings. */
    fun openMenuItem(item: MenuItem) {
        // The popup is dismissed first, whatever the item does. It is null when the menu was never
        // shown.
        menuWindow?.dismiss()
        // Three view types start activities. Any other uses the item's destination, and an item
        // with no destination does nothing.
        when (item.viewType) {
            ViewType.COLLECTION -> startActivity(
                CollectionNavigator.getCollectionActivityIntent(packageName, CollectionViewSource.menu, item.title, collectionId = item.collectionId)
            )
            // A web item without a url does nothing. With one, ACTION_VIEW hands it to an app that
            // handles the URI.
            ViewType.WEBVIEW -> item.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            ViewType.WISH_LIST -> startActivity(Intent().setClassName(packageName, WISHLISTS_ACTIVITY))
            else -> item.destination?.let(::openDestination)
        }
    }

    private fun showMenu() {
        val menu = MenuDashboardDrawerBinding.inflate(layoutInflater)
        menu.menuRecyclerView.adapter = MenuAdapter(BelvirexConfiguration.getSettings()?.menu.orEmpty())
        // Spans 75% of the screen width and full height from the top start corner, so a
        // 1080-pixel-wide screen gives 810 pixels. The last argument makes it focusable, so it
        // takes key input such as back.
        menuWindow = PopupWindow(menu.root, (resources.displayMetrics.widthPixels * 0.75).toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT, true).apply {
            showAtLocation(binding.root, Gravity.START or Gravity.TOP, 0, 0)
        }
    }

    /**
     * The CartListener callback returns the container to the dashboard.
     */
    override fun onContinueShopping() = openDestination(MenuDestination.SIDE_MENU)

    private inner class MenuAdapter(private val items: List<MenuItem>) : RecyclerView.Adapter<MenuAdapter.ItemViewHolder>() {

        inner class ItemViewHolder(val binding: TextItemMenuBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(TextItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            holder.binding.titleTextView.text = item.title
            /**
             * Each row carries out its menu item, which also dismisses the popup.
             */
            holder.binding.root.setSafeOnClickListener { openMenuItem(item) }
        }

        override fun getItemCount() = items.size
    }
}
