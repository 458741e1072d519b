/*
 * Turns a product's sister-products metafield into SisterProduct models, checks the list, and maps
 * it to an inline option row of type SISTER_PRODUCT. The row selects every designated entry, so it
 * shows exactly one chosen value only for a list that passes areSisterProductsValid.
 */
package co.belvirex.app.productdetails.utils.helpers

import android.graphics.Color
import co.belvirex.app.productdetails.models.SisterProduct
import co.belvirex.app.productdetails.utils.enums.ProductOptionType
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoption.ProductOptionInlineViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoptionvalue.ProductOptionValueInlineViewItem
import co.belvirex.app.productdetails.utils.repositories.blocks.PDPBlocksRepository
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.shopify.buy3.Storefront

/** Reads a product's sister products ([{"name", "handle", "position", "designated"}]) and makes their option row. */
object SisterProductsParseHelper {

    /**
     * All parameters have defaults, which gives Gson a no-argument constructor, so a key missing
     * from an entry keeps its default, e.g. an entry with no "position" gets 0.
     */
    private class Entry(
        val name: String = "",
        val handle: String? = null,
        val position: Int = 0,
        @SerializedName("designated") val isDesignated: Boolean = false
    )

    fun parseFromProductMetafields(product: Storefront.Product): List<SisterProduct> {
        val json = product.metafields.firstOrNull { it.key == PDPBlocksRepository.SISTER_PRODUCTS_KEY }?.value ?: return emptyList()
        /**
         * orEmpty turns a JSON null into an empty list; entries keep their JSON order.
         */
        return Gson().fromJson(json, Array<Entry>::class.java).orEmpty().map {
            // An entry is designated when the JSON says so or when its handle equals the shown
            // product's, so two entries can end up designated.
            SisterProduct(it.name, it.handle, it.position, it.isDesignated || it.handle == product.handle)
        }
    }

    /** Two or more, each with a handle, and one of them the product shown. */
    fun areSisterProductsValid(sisterProducts: List<SisterProduct>) =
        sisterProducts.size > 1 && sisterProducts.all { it.productHandle != null } && sisterProducts.count { it.isDesignated } == 1

    fun buildInlineProductOptionItem(sisterProducts: List<SisterProduct>) = ProductOptionInlineViewItem(
        name = "",
        values = sisterProducts.map { ProductOptionValueInlineViewItem(it.name, it.isDesignated, true, Color.BLACK) },
        productOptionType = ProductOptionType.SISTER_PRODUCT
    )
}
