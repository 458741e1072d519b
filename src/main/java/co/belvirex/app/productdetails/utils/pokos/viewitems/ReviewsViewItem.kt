/*
 * Reviews block item tagged with the reviews type value; its ProductWithReview defaults to null
 * when none is given.
 */
package co.belvirex.app.productdetails.utils.pokos.viewitems

import co.belvirex.app.models.app.ProductWithReview
import co.belvirex.app.productdetails.utils.enums.PDPViewType

data class ReviewsViewItem(val productWithReviews: ProductWithReview? = null) :
    PDPBlockViewItem(type = PDPViewType.REVIEWS.value)
