/*
 * Asks the Nosto service for the raw ids of products related to a product, when the Nosto
 * integration in the settings is enabled. When it is disabled, the success callback gets an empty
 * list at once and no request is made. Otherwise a Retrofit client is built for the integration's
 * url on every call, and the call's result or error goes to the callbacks through runService.
 */
package co.belvirex.app.productdetails.utils.dataSources.nosto

import co.belvirex.app.productdetailsmodels.models.blocks.NostoRelationship
import co.belvirex.app.utils.enums.IntegrationsValues
import co.belvirex.app.utils.helpers.RetrofitHelper
import co.belvirex.app.utils.helpers.runService
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Nosto's related products, from the service the settings' nosto integration names. */
object NostoDataSource : NostoDataSourceInterface {

    interface NostoService {
        /**
         * Requests related?product_id=…&relationship=… against the integration's base url and
         * expects a list of product id strings.
         */
        @GET("related")
        fun getRelated(@Query("product_id") productId: String, @Query("relationship") relationship: String): Call<List<String>>
    }

    /**
     * True only when the Nosto integration exists in the settings and its enabled flag is true; a
     * missing integration counts as disabled.
     */
    override fun isEnabled(): Boolean = IntegrationsValues.getIntegration(IntegrationsValues.NOSTO)?.enabled == true

    override fun fetchRelatedProducts(
        productRawId: String,
        relationship: NostoRelationship,
        success: (List<String>) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // Returns immediately with an empty success, so callers get the same callback whether or
        // not Nosto is on.
        if (!isEnabled()) return success(emptyList())
        RetrofitHelper.createClient(IntegrationsValues.NOSTO.getUrl()).create(NostoService::class.java)
            .getRelated(productRawId, relationship.key)
            .runService(success, failure)
    }
}
