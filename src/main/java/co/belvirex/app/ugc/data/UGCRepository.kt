/*
 * Reads the UGC integration's switch from the settings and fetches customer images by turning the
 * callback-based Retrofit call into a suspend call.
 */
package co.belvirex.app.ugc.data

import co.belvirex.app.models.ugc.UGCImage
import co.belvirex.app.utils.enums.IntegrationsValues
import co.belvirex.app.utils.helpers.RetrofitHelper
import co.belvirex.app.utils.helpers.SuspendAsyncHelper
import co.belvirex.app.utils.helpers.runService

/** Customers' photos, from the UGC integration's service. */
object UGCRepository : UGCRepositoryInterface {

    /**
     * False when no UGC integration is configured, as well as when it is disabled.
     */
    override fun isEnabled(): Boolean = IntegrationsValues.getIntegration(IntegrationsValues.UGC)?.enabled == true

    override suspend fun getUGCImages(): List<UGCImage> = SuspendAsyncHelper.runAsSuspendAsync { success, error ->
        RetrofitHelper.createClient(IntegrationsValues.UGC.getUrl()).create(UGCService::class.java)
            .getImages()
            .runService(success, error)
    }
}
