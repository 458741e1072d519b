/*
 * Fetches and posts reviews through a Retrofit ReviewsService built on the TrustSpot integration's
 * URL, sending the integration's merchant id with each request. The integration, the merchant id
 * and the client are looked up on each access rather than stored.
 */
package co.belvirex.app.productdetails.utils.repositories.productreview

import co.belvirex.app.models.ProductReview
import co.belvirex.app.models.Review
import co.belvirex.app.utils.apiservices.ReviewsService
import co.belvirex.app.utils.enums.IntegrationsValues
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.helpers.RetrofitHelper
import co.belvirex.app.utils.helpers.SuspendAsyncHelper
import co.belvirex.app.utils.helpers.runService
import com.shopify.buy3.Storefront

/** Products' reviews, from the reviews service of the TrustSpot integration. */
object ProductReviewRepository : ProductReviewRepositoryInterface {

    private val integration get() = IntegrationsValues.getIntegration(IntegrationsValues.TRUSTSPOT)

    /**
     * When there is no integration or no fields, the merchant id is empty and is still sent.
     */
    private val merchantId get() = integration?.getTrustSpotFields()?.merchantId.orEmpty()

    private fun service() = RetrofitHelper.createClient(IntegrationsValues.TRUSTSPOT.getUrl()).create(ReviewsService::class.java)

    /**
     * No integration counts as disabled.
     */
    override fun isEnabled(): Boolean = integration?.enabled == true

    override fun fetchProductReviews(
        productId: String,
        page: Int,
        success: (ProductReview) -> Unit,
        error: ((Throwable) -> Unit)?
    ) {
        // Failures reach error only if a callback was given; otherwise they are dropped.
        service().getReviews(merchantId, productId, page).runService(success) { error?.invoke(it) }
    }

    override suspend fun postReview(review: Review, product: Storefront.Product) {
        // product_id is the product's raw id; the other keys copy the review's fields.
        SuspendAsyncHelper.runAsSuspendAsync<Any> { success, error ->
            service().postReview(merchantId, mapOf(
                "product_id" to RawIdHelper.rawId(product), "user" to review.user, "email" to review.email, "title" to review.title,
                "content" to review.content, "score" to review.score
            )).runService(success, error)
        }
    }
}
