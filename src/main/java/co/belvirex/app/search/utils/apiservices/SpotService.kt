/*
 * Retrofit interface that POSTs a SpotSearchRequest to the service root, sends its email argument
 * as the hostname query parameter and returns a SpotSearchResponse call.
 */
package co.belvirex.app.search.utils.apiservices

import co.belvirex.app.search.models.requests.SpotSearchRequest
import co.belvirex.app.search.models.responses.spot.SpotSearchResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface SpotService {

    @POST("/")
    fun searchProducts(
        @Query("hostname") email: String,
        @Body body: SpotSearchRequest
    ): Call<SpotSearchResponse>
}
