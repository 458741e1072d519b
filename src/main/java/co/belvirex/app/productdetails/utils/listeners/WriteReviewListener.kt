package co.belvirex.app.productdetails.utils.listeners

import co.belvirex.app.models.app.ProductWithReview

/** Told when the user asks to review the product. */
interface WriteReviewListener {
    /**
     * Gets the product together with its reviews.
     */
    fun onWriteReviewClicked(productWithReview: ProductWithReview)
}
