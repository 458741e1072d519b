/*
 * Declares the contract for product reviews: an enabled check, a paged fetch that reports through
 * callbacks, and a suspending post of a review for a Storefront product.
 */
package co.belvirex.app.productdetails.utils.repositories.productreview

import co.belvirex.app.models.ProductReview
import co.belvirex.app.models.Review

import com.shopify.buy3.Storefront

interface ProductReviewRepositoryInterface {

    fun isEnabled(): Boolean

    /**
     * The error callback defaults to null, so callers may leave out failure handling.
     */
    fun fetchProductReviews(productId: String, page: Int, success: (ProductReview) -> Unit, error: ((Throwable) -> Unit)? = null)

    suspend fun postReview(review: Review, product: Storefront.Product)

}
