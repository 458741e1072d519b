/*
 * Declares callbacks for photo-search lookups: find products from an image URL or raw image bytes,
 * then fetch ads for a chosen product. Every method reports through exactly one of its success or
 * error callbacks and returns nothing.
 */
package co.belvirex.app.search.utils.datasources.photosearch

import co.belvirex.app.models.syte.Ad
import co.belvirex.app.utils.pokos.viewobjects.PhotoSearchProduct

interface PhotoSearchDataSourceInterface {

    fun getOffers(
            photoSearchProduct: PhotoSearchProduct,
            success: (List<Ad>) -> Unit,
            error: (Throwable) -> Unit
    )

    fun getProductsWithImageUrl(
            imageUrl: String,
            success: (List<PhotoSearchProduct>) -> Unit,
            error: (Throwable) -> Unit
    )

    fun getProductsWithImageByteArray(
            image: ByteArray,
            success: (List<PhotoSearchProduct>) -> Unit,
            error: (Throwable) -> Unit
    )

}
