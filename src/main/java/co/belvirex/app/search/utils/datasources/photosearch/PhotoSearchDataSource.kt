/*
 * Sends a photo to the Syte service, either as raw bytes or as an image URL, and turns the
 * response into a flat list of PhotoSearchProduct values. It can also fetch the ads behind a
 * product's link. Each request builds a fresh Retrofit client and reports its result through the
 * success or error callback via runService. The account id and API key come from the first enabled
 * SyteIntegration in the app settings.
 */
package co.belvirex.app.search.utils.datasources.photosearch

import co.belvirex.app.models.settings.integrations.search.syte.SyteIntegration
import co.belvirex.app.models.syte.Ad
import co.belvirex.app.models.syte.SyteObjectFound
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.apiservices.SyteService
import co.belvirex.app.utils.enums.IntegrationsValues
import co.belvirex.app.utils.helpers.RetrofitHelper
import co.belvirex.app.utils.helpers.runService
import co.belvirex.app.utils.pokos.viewobjects.PhotoSearchProduct

import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

object PhotoSearchDataSource : PhotoSearchDataSourceInterface {

    /**
     * Resolved once on first access, then reused by every later getOffers call.
     */
    private val  url: String by lazy { offersUrl() }

    /**
     * Re-evaluated on every access by parsing the settings again; yields null when no enabled
     * SyteIntegration exists.
     */
    private val integration: SyteIntegration?
        get() = BelvirexConfiguration.app?.settings?.getIntegrations(
            Gson()
        )?.firstOrNull {
            it is SyteIntegration && it.enabled
        } as? SyteIntegration


    override fun getProductsWithImageByteArray(
        image: ByteArray,
        success: (List<PhotoSearchProduct>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val url = IntegrationsValues.SYTE.getUrl()
        // The raw image bytes are sent as the body, labelled text/plain.
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("text/plain"), image)
        // With no enabled integration, empty strings are sent as the account id and API key.
        RetrofitHelper.createClient(url).create(SyteService::class.java)
            .getProduct(requestBody, integration?.syteCustomFields?.accountId ?: "", integration?.syteCustomFields?.apiKey ?: "")
            .runService({
                success(onGetProductsSucceed(it))
            }, {
                error(it)
            })
    }

    override fun getProductsWithImageUrl(
        imageUrl: String,
        success: (List<PhotoSearchProduct>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val url = IntegrationsValues.SYTE.getUrl()
        RetrofitHelper.createClient(url).create(SyteService::class.java)
            .getProduct(imageUrl, integration?.syteCustomFields?.accountId ?: "", integration?.syteCustomFields?.apiKey ?: "")
            .runService({
                success(onGetProductsSucceed(it))
            }, {
                error(it)
            })
    }

    override fun getOffers(
        photoSearchProduct: PhotoSearchProduct,
        success: (List<Ad>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        RetrofitHelper.createClient(url).create(SyteService::class.java)
            .getOffers(photoSearchProduct.productsLink)
            .runService({
                success(it.ads)
            }, {
                error(it)
            })
    }


    fun onGetProductsSucceed(result: Map<String, List<SyteObjectFound>>): List<PhotoSearchProduct> {
        // Merges every key's list in the map's iteration order; for example, {a:[x,y], b:[z]}
        // gives [x', y', z'].
        return result.values.flatMap { list -> list.map { it.toPhotoSearchProducts() } }
    }

    /**
     * Missing center coordinates default to 0.0, so a center of [0.4] becomes (0.4, 0.0).
     */
    private fun SyteObjectFound.toPhotoSearchProducts() = PhotoSearchProduct(
        this.label,
        (this.center.getOrNull(0) ?: 0.0) to (this.center.getOrNull(1) ?: 0.0),
        this.offers
    )

}
