package co.belvirex.app.ugc.data

import co.belvirex.app.models.ugc.UGCImage
import retrofit2.Call
import retrofit2.http.GET

/** The UGC service: customers' photos of the store's products. */
interface UGCService {
    /**
     * Resolved against the UGC integration's URL given to RetrofitHelper.
     */
    @GET("images")
    fun getImages(): Call<List<UGCImage>>
}
