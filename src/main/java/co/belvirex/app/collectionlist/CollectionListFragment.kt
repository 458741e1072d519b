/*
 * Shows a tab's subtabs and collections in a RecyclerView fed by CollectionListViewModel. Once the
 * view exists, it attaches the adapter, registers observers for the items and the loading flag,
 * and then asks the view model to fetch. A tap opens a sub-items screen when the item has child
 * navigation items, and otherwise opens a collection screen, both with a scene transition. The
 * fragment also handles search bar taps by opening the search screen.
 */
package co.belvirex.app.collectionlist

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import co.belvirex.app.collectionlist.databinding.FragmentCollectionListBinding
import co.belvirex.app.collectionlist.listeners.OnCollectionItemClickListener
import co.belvirex.app.collectionlist.subitems.SubItemsActivity
import co.belvirex.app.collectionlist.viewHolders.CollectionsAdapter
import co.belvirex.app.modules.base.BaseFragmentBinding
import co.belvirex.app.search.utils.listeners.SearchBarListener
import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.extensions.transitionOptions
import co.belvirex.app.utils.extensions.visible
import co.belvirex.app.utils.navigation.CollectionNavigator
import co.belvirex.utilities.enums.AddressableActivities

import com.bumptech.glide.Glide
import com.belvirex.tracker.events.CollectionViewSource

/**
 * [CollectionListFragment] displays a list of a tab's subtabs and/or collections
 */
internal class CollectionListFragment : BaseFragmentBinding<FragmentCollectionListBinding>(),
    OnCollectionItemClickListener, SearchBarListener {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
     * recreation.
     */
    private val viewModel: CollectionListViewModel by lazy {
        ViewModelProvider(this)[CollectionListViewModel::class.java]
    }

    private val adapter: CollectionsAdapter by lazy {
        // The fragment is passed twice, once as the item click listener and once as the search bar
        // listener. Glide is bound to the fragment's lifecycle.
        CollectionsAdapter(Glide.with(this), this, this)
    }

    private val analyticsHelper: AnalyticsInterface by lazy(analyticsHelperInitializer)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        registerObservers()

        // Observers are registered first, so the items and loading state that this fetch emits
        // reach the view.
        viewModel.fetchCollections()

        analyticsHelper.logBrowseOpened()
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment, so detaching it stops the old
        // RecyclerView from being held after its view is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupView() {
        binding.recyclerView.adapter = adapter
    }

    private fun registerObservers() {
        setupObserver(this, viewModel.collectionItemsLiveData to ::collectionItemsObserver)
        setupObserver(this, viewModel.loadingLiveData to ::loadingObserver)
    }

    private fun loadingObserver(isLoading: Boolean) {
        if (isLoading) binding.progressIndicator.visible() else binding.progressIndicator.gone()
    }

    private fun collectionItemsObserver(collectionItems: List<CollectionItem>) {
        adapter.collectionItems = collectionItems

        // Replays the list's layout animation each time a new list arrives.
        binding.recyclerView.scheduleLayoutAnimation()
    }

    override fun onCollectionItemClick(collectionItem: CollectionItem) {
        val subItems = collectionItem.navigationItem?.subItems

        // Returns before building any intent if the fragment is no longer attached to an activity.
        val packageName = activity?.packageName ?: return
        // A null or empty subItems list counts as a leaf and goes to the collection screen.
        val intent: Intent = if (!subItems.isNullOrEmpty()) {
            // The sub-menu event is logged only when the item has a title.
            collectionItem.title?.let {
                analyticsHelper.logBrowseSubMenuCollectionOpened(it)
            }

            Intent(context, SubItemsActivity::class.java).apply {
                putExtra("navigationItem", collectionItem.navigationItem)
                putExtra("title", collectionItem.title)
            }
        } else {
            // The click is logged only when a collection is present, but navigation still goes
            // ahead with a null collection.
            collectionItem.collection?.let {
                analyticsHelper.logBrowseCollectionClicked(it)
            }

            CollectionNavigator.getCollectionActivityIntent(
                packageName = packageName,
                sourceType = CollectionViewSource.collections_list,
                title = collectionItem.title,
                collection = collectionItem.collection
            )
        }

        // The transition options come from the host activity. The start is skipped if the context
        // is null.
        context?.startActivity(
            intent,
            ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
        )
    }

    override fun onSearchBarClicked(view: View) {
        // Builds the search intent from the package name and does nothing if the context is gone.
        val intent = context?.packageName?.let(AddressableActivities.SEARCH_ACTIVITY::getIntentFor) ?: return
        // The transition is anchored on the tapped search bar view.
        val options = activity?.transitionOptions(view)

        activity?.startActivity(intent, options)
    }
}
