/*
 * Fills the review list header for a product: the formatted title, the average rating as stars and
 * as a plural summary, and the product image. It also wires a write-review button that passes the
 * whole ProductWithReview back to the listener.
 */
package co.belvirex.app.productdetails.utils.viewHolders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.models.app.ProductWithReview
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemReviewHeaderBinding
import co.belvirex.app.productdetails.utils.listeners.WriteReviewListener
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.shopify.formattedTitle
import co.belvirex.app.utils.extensions.shopify.image

class ReviewHeaderViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.item_review_header)
) {

    private val binding = ItemReviewHeaderBinding.bind(itemView)

    fun setupView(productWithReview: ProductWithReview, listener: WriteReviewListener) {
        with(itemView) {
            // The product and review are taken from ProductWithReview by position: the first
            // component is the product, the second the review.
            val (product, review) = productWithReview
            val averageRating = review.averageRating

            binding.productTitle.text = product.formattedTitle
            binding.ratingBar.rating = averageRating
            // review.total both picks the plural form and fills the first format argument;
            // averageRating fills the second.
            binding.ratingInfo.text =
                resources.getQuantityString(
                    co.belvirex.app.R.plurals.product_details_rating_info,
                    review.total,
                    review.total,
                    averageRating
                )

            binding.image.setUrlWithOwner(context, product.image)
            // A new lambda capturing this productWithReview is registered on each bind.
            binding.writeReviewButton.setSafeOnClickListener { listener.onWriteReviewClicked(productWithReview) }
        }
    }
}
