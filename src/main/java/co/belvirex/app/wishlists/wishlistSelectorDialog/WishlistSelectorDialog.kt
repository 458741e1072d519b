/*
 * Shows a bottom sheet where the user picks one of their wishlists and saves a product to it. The
 * view model holds all state: the dialog passes it spinner choices, save clicks and the parcelable
 * source argument, and renders its live data back into the spinner and the product option list.
 * Choosing the create entry opens another activity. A successful add posts an empty "success"
 * fragment result and closes the sheet.
 */
package co.belvirex.app.wishlists.wishlistSelectorDialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavDirections
import co.belvirex.app.modules.base.BaseBottomSheetDialogFragment
import co.belvirex.app.utils.adapters.BaseQuickOpenProductOptionAdapter
import co.belvirex.app.utils.extensions.getViewModel
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.listeners.SimpleOnItemSelectedListener
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.app.utils.pokos.viewobjects.QuickOpenProductOptionViewItem
import co.belvirex.app.wishlists.WishlistsActivity
import co.belvirex.app.wishlists.databinding.DialogWishlistSelectorBinding
import co.belvirex.datamodel.models.pokos.AddToWishlistParameter
import com.bumptech.glide.Glide

class WishlistSelectorDialog: BaseBottomSheetDialogFragment<DialogWishlistSelectorBinding>() {

    /**
     * Assigned in setupView, which must run before registerObservers because wishlistItemsObserver
     * writes to it.
     */
    private lateinit var wishlistSelectorAdapter: WishlistSelectorAdapter

    private val viewModel by lazy { getViewModel<WishlistSelectorViewModel>() }

    private val productOptionAdapter by lazy {
        // The option list gets the same view model instance that backs the spinner and the save
        // button.
        BaseQuickOpenProductOptionAdapter(baseQuickOpenProductViewModel = viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogWishlistSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        registerObservers()
        // The source is optional: if it is absent, setSource is never called. requireArguments
        // still throws when the fragment has no arguments bundle at all.
        val source = requireArguments().getParcelable<AddToWishlistParameter>("add_to_wishlist_source")
        if (source != null) {
            viewModel.setSource(source)
        }
    }

    override fun onDestroyView() {
        binding.apply {
            // Both adapters are fragment fields that outlive the view, so they are detached here
            // before the views go away.
            productOptions.adapter = null
            wishlistSpinner.adapter = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        // This runs on every resume, including the first one after onViewCreated has set the
        // source, so the lists are reloaded whenever the dialog comes back into view.
        viewModel.init()
        super.onResume()
    }

    private fun setupView() {
        wishlistSelectorAdapter = WishlistSelectorAdapter(requireContext(), Glide.with(requireContext()))
        binding.apply {
            wishlistSpinner.apply {
                adapter = wishlistSelectorAdapter
                this.onItemSelectedListener = SimpleOnItemSelectedListener { position, _ ->
                    val item = wishlistSelectorAdapter.items[position]
                    when (item) {
                        is WishlistSelectionViewType.CreateWishlist -> {
                            viewModel.createWishlist()
                        }
                        is WishlistSelectionViewType.WishlistSelectionItem -> {
                            viewModel.selectWishlist(item.wishlist)
                        }
                    }
                }
            }

            wishlistSave.setSafeOnClickListener {
                viewModel.addToWishlist()
            }

            productOptions.adapter = productOptionAdapter
        }
    }

    private fun registerObservers() {
        viewModel.apply {
            setupObserver(productOptionsLiveData to ::productOptionsObserver)
            setupObserver(wishlistItemsLiveData to ::wishlistItemsObserver)
            setupObserver(addedToWishlistSingleLiveEvent to ::addedToWishlistObserver)
            setupObserver(createWishlistSingleLiveEvent to ::createWishlistObserver)
        }
    }

    private fun addedToWishlistObserver(productWithVariantId: ProductWithVariantId) {
        // The bundle is empty, so listeners learn of success only from the "success" key.
        setFragmentResult("success", Bundle())
        dismiss()
    }

    /** The naming screen opens in the wishlists screen; onResume reloads the lists on return. */
    private fun createWishlistObserver(directions: NavDirections) = startActivity(
        Intent(requireContext(), WishlistsActivity::class.java)
            .putExtras(directions.arguments).putExtra(WishlistsActivity.EXTRA_ACTION_ID, directions.actionId)
    )

    private fun wishlistItemsObserver(items: List<WishlistSelectionViewType>?) {
        // A null list becomes empty. For items [Create, A, B(selected)], the preselected position
        // is 2. If nothing is flagged, indexOfFirst gives -1, takeIf rejects it and position 0 is
        // used.
        wishlistSelectorAdapter.items = items ?: listOf()
        // Preselect the wishlist flagged as selected
        binding.wishlistSpinner.setSelection(items?.indexOfFirst { (it as? WishlistSelectionViewType.WishlistSelectionItem)?.selected == true }?.takeIf { it >= 0 } ?: 0)
    }

    private fun productOptionsObserver(productOptions: List<QuickOpenProductOptionViewItem>) {
        productOptionAdapter.setProductOptions(productOptions)
    }
}
