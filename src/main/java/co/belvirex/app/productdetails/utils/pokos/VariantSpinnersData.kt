package co.belvirex.app.productdetails.utils.pokos

import co.belvirex.app.models.productoption.LegacyProductOption
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoption.ProductOptionInlineViewItem
import co.belvirex.app.productdetails.utils.sealeds.InlineProductOptionValueItemPayload
import com.shopify.buy3.Storefront

/** What the legacy option spinners show: the options to choose and the product's colors (other products). */
data class VariantSpinnersData(
    val variantsCount: Int,
    val selectableProductOptions: List<LegacyProductOption>,
    val productColors: List<Storefront.Product>,
    val selectedColorIndex: Int
)

/** The sister products' row and the selection changes to apply to it. */
data class SisterProductsSelectorItem(
    val item: ProductOptionInlineViewItem,
    val payloads: List<InlineProductOptionValueItemPayload>
)
