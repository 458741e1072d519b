/*
 * Fronts photo search. On each access it looks up the first enabled Syte integration in the app
 * settings, which decides whether the feature is on and which landing image to show. It forwards
 * every image, URL or offer request unchanged to the PhotoSearchDataSource singleton. It keeps no
 * results of its own, and outcomes reach callers only through the success and error callbacks they
 * pass in.
 */
package co.belvirex.app.search.utils.repositories.photosearch

import co.belvirex.app.models.settings.integrations.search.syte.SyteIntegration
import co.belvirex.app.models.syte.Ad
import co.belvirex.app.search.utils.datasources.photosearch.PhotoSearchDataSource
import co.belvirex.app.search.utils.datasources.photosearch.PhotoSearchDataSourceInterface
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.pokos.viewobjects.PhotoSearchProduct
import com.google.gson.Gson

object PhotoSearchRepository : PhotoSearchRepositoryInterface {

    /**
     * True when an enabled [SyteIntegration] exists
     */
    override val isEnabled: Boolean
        get() = getIntegration()?.enabled == true

    /**
     * Null when no enabled integration exists, or when that integration lacks custom fields or a
     * landing page value.
     */
    override val landingImageUrl: String?
        get() = getIntegration()?.syteCustomFields?.syteImageLandingPage

    private val photoSearchDataSource: PhotoSearchDataSourceInterface = PhotoSearchDataSource

    /**
     * This is evaluated again on every property read, with a new Gson instance each time, so
     * nothing is cached here. A null app or null settings makes the result null, and a non-Syte
     * entry is skipped even if it is enabled.
     */
    private fun getIntegration() = BelvirexConfiguration.app?.settings?.getIntegrations(Gson())
        ?.firstOrNull { it is SyteIntegration && it.enabled == true } as? SyteIntegration

    // region Interface Methods

    override fun getProductsWithImageByteArray(
        image: ByteArray,
        success: (List<PhotoSearchProduct>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        photoSearchDataSource.getProductsWithImageByteArray(image, success, error)
    }

    override fun getProductsWithImageUrl(
        imageUrl: String, success: (List<PhotoSearchProduct>) -> Unit, error: (Throwable) -> Unit
    ) {
        photoSearchDataSource.getProductsWithImageUrl(imageUrl, success, error)
    }

    override fun getOffers(
        photoSearchProduct: PhotoSearchProduct,
        success: (List<Ad>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        photoSearchDataSource.getOffers(photoSearchProduct,  success, error)
    }

    // endregion
}
