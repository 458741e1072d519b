/*
 * Retrofit calls that fetch a product's reviews one page at a time and post a review, both scoped
 * by merchant id.
 */
package co.belvirex.app.utils.apiservices

import co.belvirex.app.models.ProductReview
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The reviews service of the TrustSpot integration. */
interface ReviewsService {

    @GET("reviews")
    fun getReviews(
        @Query("merchant_id") merchantId: String,
        @Query("product_id") productId: String,
        @Query("page") page: Int
    ): Call<ProductReview>

    @POST("reviews")
    fun postReview(@Query("merchant_id") merchantId: String, @Body review: Map<String, @JvmSuppressWildcards Any>): Call<ResponseBody>
}
