/*
 * Shows the store locator as a ViewPager2 with a tab strip, and its single page always shows the
 * empty state with the store locator's no-results texts. newInstance puts the view mode into the
 * arguments. The binding is set in onCreateView before onViewCreated wires the pager and tabs.
 */
package co.belvirex.app.storeLocator.modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.R
import co.belvirex.app.modules.base.BaseFragmentBinding
import co.belvirex.app.storeLocator.databinding.FragmentStoreLocatorBinding
import co.belvirex.app.storeLocator.databinding.FragmentStoreLocatorListBinding
import co.belvirex.app.storeLocator.models.StoresViewMode
import co.belvirex.app.storeLocator.utils.listeners.StoreLocatorListener
import co.belvirex.app.utils.extensions.visible
import com.google.android.material.tabs.TabLayoutMediator

/** The store locator: the stores of the view mode, in a list; no store source is set up here. */
class StoreLocatorFragment : BaseFragmentBinding<FragmentStoreLocatorBinding>() {

    companion object {
        private const val ARG_VIEW_MODE = "viewMode"

        fun newInstance(viewMode: StoresViewMode) = StoreLocatorFragment().apply {
            // The framework keeps arguments when the fragment is recreated, so the view mode
            // survives recreation.
            arguments = Bundle().apply { putSerializable(ARG_VIEW_MODE, viewMode) }
        }
    }

    var listener: StoreLocatorListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // _binding must be set here, before binding is used in onViewCreated.
        _binding = FragmentStoreLocatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = StoresPagesAdapter()
        // The mediator must be attached after the pager has its adapter, or attach throws; each
        // tab gets the list label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ -> tab.setText(R.string.store_locator_list) }.attach()
    }

    /** The list page: the stores found, or its empty state. */
    private class StoresPagesAdapter : RecyclerView.Adapter<StoresPagesAdapter.PageViewHolder>() {
        class PageViewHolder(val binding: FragmentStoreLocatorListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            val binding = FragmentStoreLocatorListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            /**
             * ViewPager2 needs each page to fill it and throws otherwise, so the inflated root is
             * given MATCH_PARENT in both directions.
             */
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return PageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) = with(holder.binding.viewEmptyState) {
            noResultsLabel.setText(R.string.store_locator_no_results)
            noResultsDescriptionLabel.setText(R.string.store_locator_no_results_description)
            root.visible()
        }

        /**
         * A single page, matching the single tab.
         */
        override fun getItemCount() = 1
    }
}
