/*
 * Binds a review to the item_review layout. The user name, title and content are decoded from
 * HTML, and the content is cut to a few lines only when the caller asks for the short form.
 */
package co.belvirex.app.productdetails.utils.viewHolders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.models.Review
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemReviewBinding
import co.belvirex.app.utils.extensions.fromHtml
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setVisible

/** A review: its author, title, score and text (a few lines when short). */
class UserReviewViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_review)) {

    private companion object {
        const val SHORT_REVIEW_MAX_LINES = 3
    }

    private val binding = ItemReviewBinding.bind(itemView)

    fun setupView(review: Review, showShortReview: Boolean = false) {
        binding.userName.text = review.user.fromHtml()
        binding.reviewTitle.text = review.title.fromHtml()
        binding.ratingBar.rating = review.score
        // The icon's visibility is set on every bind, so a recycled holder can't keep the icon of
        // an earlier verified review.
        binding.verifiedIcon.setVisible(review.verifiedBuyer)
        binding.reviewContent.text = review.content.fromHtml()
        // maxLines is set in both branches because holders are recycled. Without the Int.MAX_VALUE
        // branch, a holder that once showed a short review would keep cutting the text at 3 lines
        // after a bind with showShortReview false.
        binding.reviewContent.maxLines = if (showShortReview) SHORT_REVIEW_MAX_LINES else Int.MAX_VALUE
    }
}
