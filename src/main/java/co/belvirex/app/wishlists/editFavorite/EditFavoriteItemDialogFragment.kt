/*
 * Shows a product dialog for changing a favorite item in one wishlist. newInstance packs the item
 * and wishlist id into arguments. processArguments reads them and initialises the view model, and
 * the done button asks the view model to save against that wishlist. Observers then dismiss the
 * dialog after passing the chosen item to the listener or showing an error, and switch between the
 * progress bar and the details while work runs.
 */
package co.belvirex.app.wishlists.editFavorite

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.R
import co.belvirex.app.modules.quickopenproduct.BaseQuickOpenProductDialogFragment
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.extensions.visible
import co.belvirex.app.utils.helpers.DialogHelper
import co.belvirex.app.utils.pokos.ProductWithVariantId

/**
 * The listener is only set through the constructor. A fragment the system re-creates after a
 * configuration change uses the no-arg constructor and gets a listener that does nothing, so the
 * change is still saved but the list behind is not reloaded.
 */
class EditFavoriteItemDialogFragment(
    private val productWithVariantIdSelectedListener: (ProductWithVariantId) -> Unit = {},
) :
    BaseQuickOpenProductDialogFragment() {

    companion object {

        /**
         * The bundle keys must match those read in processArguments. The listener goes only into
         * the constructor, not the bundle.
         */
        fun newInstance(
            productWithVariantId: ProductWithVariantId,
            wishlistId: String,
            productWithVariantIdSelectedListener: (ProductWithVariantId) -> Unit,
        ): EditFavoriteItemDialogFragment {
            val editFavoriteItemDialogFragment =
                EditFavoriteItemDialogFragment(productWithVariantIdSelectedListener)

            editFavoriteItemDialogFragment.arguments = Bundle().apply {
                putParcelable("productWithVariantId", productWithVariantId)
                putString("wishlist_id", wishlistId)
            }

            return editFavoriteItemDialogFragment
        }
    }

    override val viewModel by lazy {
        ViewModelProvider(this).get(EditFavoriteItemViewModel::class.java)
    }

    // Set in processArguments. A missing argument becomes an empty string rather than leaving this
    // uninitialised.
    private lateinit var wishlistId: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
    }

    // If the parcelable is absent or of another type, viewModel.init is skipped.
    override fun processArguments() {
        wishlistId = arguments?.getString("wishlist_id") ?: ""
        (arguments?.getParcelable("productWithVariantId") as? ProductWithVariantId)?.let {
            viewModel.init(it)
        }
    }

    override fun setupView() {
        super.setupView()
        doneButton.text = getString(R.string.wishlist_update_favorite_item_btn_title)
        // The result of the save arrives through the observers registered below, not from this
        // call.
        doneButton.setSafeOnClickListener {
            viewModel.onSelectClicked(wishlistId)
        }
    }

    private fun registerObservers() {
        setupObserver(viewModel.productWithVariantIdSelectedLiveEvent to ::variantSelectedObserver)
        setupObserver(viewModel.progressLiveData to ::progressObserver)
        setupObserver(viewModel.updateErrorLiveEvent to ::updateErrorObserver)
    }

    // The listener runs before dismiss, so the caller sees the updated item first.
    private fun variantSelectedObserver(productWithVariantId: ProductWithVariantId) {
        productWithVariantIdSelectedListener(productWithVariantId)
        dismiss()
    }

    // Only one of the progress bar and the item details is visible at a time.
    private fun progressObserver(show: Boolean) {
        binding.dialogProgressBar.apply {
            if (show) visible() else gone()
        }
        binding.itemDetailsLayout.apply {
            if (show) gone() else visible()
        }
    }

    // The context is taken before dismiss, and the error shows in its own dialog after this one
    // closes.
    private fun updateErrorObserver(message: String) {
        DialogHelper.showErrorDialog(requireContext(), message)
        dismiss()
    }
}
