package co.belvirex.app.cart.modules.addfavoritetocart

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.R
import co.belvirex.app.modules.quickopenproduct.BaseQuickOpenProductDialogFragment
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.pokos.ProductWithVariantId

/**
 * Chooses a variant of a favorite and only hands it to the listener; the favorite is left as it is.
 * Like EditFavoriteItemDialogFragment, the listener comes through the constructor, and a sheet the
 * system re-creates gets one that does nothing.
 */
class QuickAddFavoriteToCartDialogFragment(
    private val productWithVariantIdSelectedListener: (ProductWithVariantId) -> Unit = {},
) : BaseQuickOpenProductDialogFragment() {

    companion object {
        private const val KEY_PRODUCT_WITH_VARIANT_ID = "productWithVariantId"

        fun newInstance(
            productWithVariantId: ProductWithVariantId,
            productWithVariantIdSelectedListener: (ProductWithVariantId) -> Unit,
        ) = QuickAddFavoriteToCartDialogFragment(productWithVariantIdSelectedListener).apply {
            // The product goes in the arguments so it survives re-creation; the listener does not.
            arguments = Bundle().apply { putParcelable(KEY_PRODUCT_WITH_VARIANT_ID, productWithVariantId) }
        }
    }

    override val viewModel by lazy {
        ViewModelProvider(this)[QuickAddFavoriteToCartViewModel::class.java]
    }

    // The !! throws NullPointerException when the key is absent; newInstance always sets it.
    private val productWithVariantId get() = requireArguments().getParcelable<ProductWithVariantId>(KEY_PRODUCT_WITH_VARIANT_ID)!!

    override fun processArguments() = viewModel.setupProduct(productWithVariantId)

    override fun setupView() {
        doneButton.setText(R.string.cart_add_to_cart)
        doneButton.setSafeOnClickListener {
            // With no variant chosen the tap does nothing and the sheet stays open.
            val variant = viewModel.selectedVariant ?: return@setSafeOnClickListener
            // Keeps the product and swaps in the raw id of the chosen variant.
            productWithVariantIdSelectedListener(ProductWithVariantId(productWithVariantId.product, RawIdHelper.rawId(variant)))
            dismiss()
        }
    }
}
