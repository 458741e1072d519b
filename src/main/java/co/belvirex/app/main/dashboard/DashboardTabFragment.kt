/*
 * Shows one multi-block's blocks in a RecyclerView. It passes the name from its arguments to
 * DashboardTabViewModel and gives the adapter the blocks once they are published. When loaded
 * block data arrives, it refreshes the adapter. It is also the adapter's click and search-bar
 * listener, turning taps into navigation to collections, products, web pages and search.
 */
package co.belvirex.app.main.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.main.databinding.FragmentDashboardTabBinding
import co.belvirex.app.main.dashboard.adapters.DashboardBlocksAdapter
import co.belvirex.app.models.ProductWithIntentParams
import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.modules.base.BaseFragmentBinding
import co.belvirex.app.search.utils.listeners.SearchBarListener
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.extensions.transitionOptions
import co.belvirex.app.utils.listeners.ItemsClickListener
import co.belvirex.app.utils.navigation.CollectionNavigator
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import co.belvirex.utilities.enums.AddressableActivities
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource
import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront

/** One tab of the dashboard: the blocks of one multi-block of the settings. */
class DashboardTabFragment : BaseFragmentBinding<FragmentDashboardTabBinding>(), ItemsClickListener, SearchBarListener {

    companion object {
        /**
         * Argument key that newInstance writes and onViewCreated reads, so the two must match.
         */
        private const val ARG_MULTI_BLOCK = "multiBlockName"

        fun newInstance(multiBlockName: String) = DashboardTabFragment().apply {
            arguments = Bundle().apply { putString(ARG_MULTI_BLOCK, multiBlockName) }
        }
    }

    /**
     * Scoped to the fragment, so the view model and its loaded blocks outlive view recreation and
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[DashboardTabViewModel::class.java] }
    private lateinit var adapter: DashboardBlocksAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDashboardTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built with each view and set before the observers below, which may deliver a held value
        // into it at once.
        adapter = DashboardBlocksAdapter(Glide.with(this), this, this)
        binding.recyclerView.adapter = adapter
        setupObserver(viewLifecycleOwner, viewModel.blocksLiveData to ::blocksObserver)
        // A state naming a changed position refreshes just that row. A state without one redraws
        // every row.
        setupObserver(viewLifecycleOwner, viewModel.dashboardBlocksLiveData to { state ->
            state.positionUpdated?.let(adapter::notifyItemChanged) ?: adapter.notifyDataSetChanged()
        })
        // A missing argument becomes an empty name. load ignores a name it has already loaded, so
        // a recreated view reuses the blocks it has.
        viewModel.load(requireArguments().getString(ARG_MULTI_BLOCK).orEmpty())
    }

    private fun blocksObserver(blocks: List<SettingsBlock>) {
        // The first block list published ends the loading state.
        binding.progressIndicator.gone()
        adapter.blocks = blocks
    }

    override fun onCollectionClicked(collection: Storefront.Collection, source: CollectionViewSource) {
        // Passes the collection object itself, unlike the menu and sub item paths, which pass only
        // an id.
        startActivity(CollectionNavigator.getCollectionActivityIntent(requireContext().packageName, source, collection.title, collection))
    }

    override fun onProductClicked(productWithIntentParams: ProductWithIntentParams) = with(productWithIntentParams) {
        // Opens the product with the source, collection id and collection title carried by the
        // click.
        ProductDetailsNavigator.openProductDetails(requireActivity(), source, product = product, collectionId = collectionId, pageTitle = collectionTitle)
    }

    override fun onBlockWithProductClicked(block: SettingsBlock, productViewSource: ProductViewSource) {
        // A block without a product handle ignores the tap. Otherwise the product opens by handle
        // alone.
        block.productHandle?.let { ProductDetailsNavigator.openProductDetails(requireActivity(), productViewSource, productHandle = it) }
    }

    override fun onWebPageClick(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onSearchBarClicked(view: View) {
        // Once the fragment is detached, activity is null and the tap is dropped.
        val activity = activity ?: return
        // The tapped view goes to transitionOptions for the change to the search activity.
        activity.startActivity(AddressableActivities.SEARCH_ACTIVITY.getIntentFor(activity.packageName), activity.transitionOptions(view))
    }
}
