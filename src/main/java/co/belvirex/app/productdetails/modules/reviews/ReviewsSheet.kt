/*
 * Opens a bottom sheet with a review header and a list of the product's reviews. The header's
 * write-review action dismisses the sheet and opens WriteReviewActivity with no stars preset. The
 * list starts with the reviews already loaded, and its view-all cell fetches the following page
 * each time, appending the results to the same mutable list the adapter reads.
 */
package co.belvirex.app.productdetails.modules.reviews

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.models.app.ProductWithReview
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.utils.adapters.UserReviewAdapter
import co.belvirex.app.productdetails.utils.listeners.WriteReviewListener
import co.belvirex.app.productdetails.utils.repositories.productreview.ProductReviewRepository
import co.belvirex.app.productdetails.utils.viewHolders.ReviewHeaderViewHolder
import co.belvirex.app.utils.helpers.RawIdHelper
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A product's reviews under their header (average, count, write a review), in a bottom sheet. */
object ReviewsSheet {

    fun show(activity: Activity, productWithReview: ProductWithReview, reviewLayout: Int = R.layout.item_review) {
        val dialog = BottomSheetDialog(activity)
        // The header holder is given a bare FrameLayout as its parent only so it can create its
        // view; the view itself is then added to the sheet's layout.
        val header = ReviewHeaderViewHolder(FrameLayout(activity))
        header.setupView(productWithReview, object : WriteReviewListener {
            override fun onWriteReviewClicked(productWithReview: ProductWithReview) {
                dialog.dismiss()
                // A rating of 0 opens the form with no stars selected.
                WriteReviewActivity.start(activity, productWithReview.product, 0f)
            }
        })
        dialog.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(header.itemView)
            // The adapter and the paging callback share this copy of the reviews, so appending to
            // it and notifying is enough to show a new page.
            val reviews = productWithReview.review.reviews.toMutableList()
            // The page last shown; it starts at 1 for the initially loaded reviews and only
            // increases after a fetch succeeds. For example, the first tap requests page 2 and
            // sets page to 2 on success.
            var page = 1
            addView(RecyclerView(activity).apply {
                layoutManager = LinearLayoutManager(activity)
                // The "view all" cell loads the next page of reviews into the list.
                adapter = UserReviewAdapter(activity, reviews, reviewLayout, R.layout.item_view_all) {
                    ProductReviewRepository.fetchProductReviews(RawIdHelper.rawId(productWithReview.product), page + 1, { next ->
                        page++
                        reviews.addAll(next.reviews)
                        adapter?.notifyDataSetChanged()
                    })
                }
            })
        })
        dialog.show()
    }
}
