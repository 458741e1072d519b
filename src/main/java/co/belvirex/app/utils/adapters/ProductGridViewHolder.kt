/*
 * A grid cell that inflates item_products_grid unless a view is passed, hides the quick-add label,
 * vendor logo and favorite button once for its whole life, and hands setupProductView its views by
 * role.
 */
package co.belvirex.app.utils.adapters

import android.view.View
import android.view.ViewGroup
import co.belvirex.app.R
import co.belvirex.app.databinding.ItemProductsGridBinding
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.inflate
import com.bumptech.glide.RequestManager

/** A product in a grid (item_products_grid). */
class ProductGridViewHolder(
    glideManager: RequestManager,
    parent: ViewGroup,
    view: View = parent.inflate(R.layout.item_products_grid)
) : ProductViewHolder(glideManager, view) {

    val binding: ItemProductsGridBinding = ItemProductsGridBinding.bind(view)

    init {
        binding.quickAddLabel.gone()
        binding.vendorLogo.gone()
        binding.favoriteButton.gone()
    }

    /**
     * Builds a new map on each call; its keys are the ones setupProductView looks up, and any role
     * left out is skipped there.
     */
    override fun getViewsList() = mutableMapOf<String, View>(
        "itemPrice" to binding.itemPrice,
        "itemName" to binding.itemName,
        "image" to binding.image,
        "soldOut" to binding.soldOut,
        "promoBannerImageOverlay" to binding.promoBannerImageOverlay,
        "promoBannerTitleText" to binding.promoBannerTitleText,
    )
}
