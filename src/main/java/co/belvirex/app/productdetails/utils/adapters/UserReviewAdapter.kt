/*
 * Lists user reviews followed by one trailing cell that opens all reviews. getItemViewType splits
 * positions at the review count, and onCreateViewHolder picks a holder from that type. Review
 * holders are chosen by comparing the given layout id with the legacy layout, and their width is
 * set to one shared value. Binding fills only the review holders, while the trailing cell gets its
 * action and layout when it is created.
 */
package co.belvirex.app.productdetails.utils.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.models.Review
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.utils.viewHolders.LegacyUserReviewViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.UserReviewViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.ViewAllUserReviewViewHolder

class UserReviewAdapter(
    context: Context, private val userReviews: List<Review>,
    private val reviewsItemLayout: Int,
    private val viewAllReviewsItemLayout: Int,
    private val viewAllAction: () -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Computed on first access, which is when the first review holder is created, then reused for
     * every later review holder.
     */
    private val itemViewWidth by lazy { computeItemViewWidth(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == UserReviewsViewType.REVIEW.value) {
            // The layout id only selects which holder class to build; neither review holder is
            // given reviewsItemLayout.
            if (reviewsItemLayout == R.layout.legacy_item_review) {
                val legacyUserReviewViewHolder = LegacyUserReviewViewHolder(parent)
                legacyUserReviewViewHolder.itemView.layoutParams.width = itemViewWidth
                legacyUserReviewViewHolder
            } else {
                val userReviewViewHolder = UserReviewViewHolder(parent)
                userReviewViewHolder.itemView.layoutParams.width = itemViewWidth
                userReviewViewHolder
            }
        } else {
            ViewAllUserReviewViewHolder(viewAllAction, parent, viewAllReviewsItemLayout)
        }
    }

    // One extra trailing item for the "view all" cell
    override fun getItemCount(): Int {
        // Three reviews give four items, and an empty review list still gives one item, the
        // view-all cell.
        return userReviews.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With three reviews, positions 0 to 2 are reviews and position 3 is the view-all cell.
        return if (position < userReviews.size) UserReviewsViewType.REVIEW.value else UserReviewsViewType.VIEW_ALL.value
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder, such as the view-all cell, matches no branch and is left as created.
        when(viewHolder) {
            is UserReviewViewHolder -> {
                viewHolder.setupView(userReviews[position], true)
            }
            is LegacyUserReviewViewHolder -> {
                viewHolder.setupView(userReviews[position], true)
            }
        }
    }
}
