/*
 * Fills a review row from a Review model, decoding the user name, title and body from HTML. It
 * shows the verified icon only for verified buyers. The body can appear as a short, line-limited
 * preview or in full.
 */
package co.belvirex.app.productdetails.utils.viewHolders

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.models.Review
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.LegacyItemReviewBinding
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.visible

class LegacyUserReviewViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.legacy_item_review)
) {

    private val binding = LegacyItemReviewBinding.bind(itemView)
    private val defaultShortReviewMaxLines = 3

    fun setupView(
        review: Review,
        showShortReview: Boolean = false,
        numberOfLines: Int? = null
    ) {
        // The with block only opens itemView's scope; every field is set through binding.
        with(itemView) {

            binding.userName.text = review.user.fromHtml()
            binding.reviewTitle.text = review.title.fromHtml()
            binding.ratingBar.rating = review.score
            binding.verifiedIcon.apply {
                if (review.verifiedBuyer) {
                    visible()
                } else {
                    gone()
                }
            }
            binding.reviewContent.apply {
                text = review.content.fromHtml()
                // Short reviews get a line limit and full reviews none, so a recycled view keeps no
                // limit from an earlier short bind.
                maxLines = if (showShortReview) {
                    // Example: showShortReview true with numberOfLines null gives 3 lines, and
                    // with 5 gives 5; numberOfLines is ignored when showShortReview is false.
                    numberOfLines ?: this@LegacyUserReviewViewHolder.defaultShortReviewMaxLines
                } else {
                    Int.MAX_VALUE
                }
            }
        }

    }

    private fun String.fromHtml(): Spanned {
        // API 24 and above needs the mode flag; FROM_HTML_MODE_LEGACY matches the spacing of the
        // one-argument call used on older versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }
}
