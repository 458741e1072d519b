package co.belvirex.app.utils.apiservices

import co.belvirex.app.models.syte.SyteObjectFound
import co.belvirex.app.models.syte.SyteOffersResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** Syte's photo search service. */
interface SyteService {

    /** The objects found in the photo's bytes, by category. */
    @POST("v1/images")
    fun getProduct(
        @Body image: RequestBody,
        @Query("account_id") accountId: String,
        @Query("sig") apiKey: String
    ): Call<Map<String, List<SyteObjectFound>>>

    /** The objects found in the photo at imageUrl, by category. */
    @GET("v1/images")
    fun getProduct(
        @Query("url") imageUrl: String,
        @Query("account_id") accountId: String,
        @Query("sig") apiKey: String
    ): Call<Map<String, List<SyteObjectFound>>>

    @GET
    fun getOffers(@Url offersUrl: String): Call<SyteOffersResponse>
}
