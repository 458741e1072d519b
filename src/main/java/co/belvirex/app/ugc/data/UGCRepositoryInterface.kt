package co.belvirex.app.ugc.data

import co.belvirex.app.models.ugc.UGCImage

interface UGCRepositoryInterface {
    /** True when the settings switch the UGC integration on. */
    fun isEnabled(): Boolean

    /**
     * Suspends until the service answers, so call it from a coroutine.
     */
    suspend fun getUGCImages(): List<UGCImage>
}
