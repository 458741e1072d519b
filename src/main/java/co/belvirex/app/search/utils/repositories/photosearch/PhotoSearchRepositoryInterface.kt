/*
 * Contract for photo search. Callers can check isEnabled and landingImageUrl, search by raw image
 * bytes or by an image URL to get products, and then ask for ads offered for one of those
 * products. Every call reports through callbacks instead of returning a value.
 */
package co.belvirex.app.search.utils.repositories.photosearch

import co.belvirex.app.models.syte.Ad
import co.belvirex.app.utils.pokos.viewobjects.PhotoSearchProduct

interface PhotoSearchRepositoryInterface {
    val isEnabled: Boolean
    val landingImageUrl: String?

    fun getProductsWithImageByteArray(
        image: ByteArray,
        success: (List<PhotoSearchProduct>) -> Unit,
        error: (Throwable) -> Unit
    )

    fun getProductsWithImageUrl(
        imageUrl: String,
        success: (List<PhotoSearchProduct>) -> Unit,
        error: (Throwable) -> Unit
    )

    fun getOffers(
        photoSearchProduct: PhotoSearchProduct,
        success: (List<Ad>) -> Unit,
        error: (Throwable) -> Unit
    )
}
