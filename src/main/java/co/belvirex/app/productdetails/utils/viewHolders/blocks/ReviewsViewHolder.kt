/*
 * Shows a title with the review count, then either a horizontal row of reviews or a panel for
 * rating the product first. A null or non-reviews item still sets the title with a count of 0 and
 * hides both panels, but wires no actions. With a product, each bind builds a new review adapter,
 * whose trailing cell and the view-all button both open all reviews. A rating the user sets on the
 * first-review bar opens the write-review screen with that rating.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockReviewsBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.adapters.UserReviewAdapter
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ReviewsViewItem
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setVisible

/** The product's reviews in a row, or the first review's stars to write one. */
class ReviewsViewHolder(parent: ViewGroup, private val listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_reviews)) {

    private val binding = ItemBlockReviewsBinding.bind(itemView)

    init {
        binding.reviewsRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun setViewItem(item: PDPBlockViewItem?) {
        val productWithReviews = (item as? ReviewsViewItem)?.productWithReviews
        // Missing review data becomes an empty list, so no reviews and no data are handled alike
        // below.
        val reviews = productWithReviews?.review?.reviews.orEmpty()
        // The count falls back to 0 when the total or the review data is absent.
        binding.title.text = itemView.context.getString(co.belvirex.app.R.string.product_details_reviews_title, productWithReviews?.review?.total ?: 0)
        binding.reviewsPanel.setVisible(reviews.isNotEmpty())
        // For example, a product with 0 reviews shows only the add-first panel, a product with 2
        // reviews shows only the reviews panel, and no product hides both.
        binding.addFirstReviewPanel.setVisible(productWithReviews != null && reviews.isEmpty())
        // Actions are wired only past this point, because they all need the product.
        productWithReviews ?: return
        binding.reviewsRecyclerView.adapter = UserReviewAdapter(itemView.context, reviews, R.layout.item_review, R.layout.item_view_all) {
            listener.openReviews(productWithReviews)
        }
        binding.viewAllReviews.setOnClickListener { listener.openReviews(productWithReviews) }
        // fromUser drops rating changes made in code, so only a user's touch opens the
        // write-review screen.
        binding.firstReviewRatingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) listener.openWriteReview(rating, productWithReviews.product)
        }
    }
}
