/*
 * Maps between a product's variants and its gallery images in both directions by comparing image
 * URLs.
 */
package co.belvirex.app.productdetails.utils.helpers

import co.belvirex.app.productdetails.utils.repositories.blocks.PDPBlocksRepository
import co.belvirex.app.utils.extensions.shopify.getVariantsList
import com.shopify.buy3.Storefront

/** Which variant a gallery image shows, and where a variant's image is in the gallery. */
class VariantImageMapper(
    private val product: Storefront.Product,
    isFromPlusSizeCollection: Boolean,
    pdpBlocksRepository: PDPBlocksRepository = PDPBlocksRepository()
) {
    /**
     * Built once at construction, with the plus-size flag choosing which list is used.
     */
    private val images = pdpBlocksRepository.getImagesUrls(product, isFromPlusSizeCollection)

    fun getVariantForImage(imageUrl: String): Storefront.ProductVariant? =
        product.getVariantsList().firstOrNull { it.image?.url == imageUrl }

    /**
     * A variant with no image, or a URL not in the list, gives -1 from indexOf, which is returned
     * as null.
     */
    fun getIndexOfImageForVariant(variant: Storefront.ProductVariant): Int? =
        images.indexOf(variant.image?.url).takeIf { it != -1 }
}
