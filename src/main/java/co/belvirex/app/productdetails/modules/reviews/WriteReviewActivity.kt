/*
 * Shows a review form for the product passed by start, with the stars preset to the rating passed
 * there, and posts the review through ProductReviewRepository. Submitting requires stars, a name
 * and text; email and title may be blank. While the post runs the progress indicator shows;
 * success thanks the user and closes the screen, and failure hides the indicator and shows a
 * generic error so the form can be sent again.
 */
package co.belvirex.app.productdetails.modules.reviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import co.belvirex.app.R
import co.belvirex.app.models.Review
import co.belvirex.app.modules.base.BaseToolbarActivity
import co.belvirex.app.productdetails.databinding.ActivityWriteReviewBinding
import co.belvirex.app.productdetails.utils.repositories.productreview.ProductReviewRepository
import co.belvirex.app.productdetails.utils.repositories.productreview.ProductReviewRepositoryInterface
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.helpers.DialogHelper
import com.shopify.buy3.Storefront
import kotlinx.coroutines.launch

/** Writes a review of the product (stars, name, email, title, text) and posts it to the reviews service. */
class WriteReviewActivity : BaseToolbarActivity() {

    private lateinit var binding: ActivityWriteReviewBinding
    /**
     * The repository is kept behind its interface; the field defaults to the shared object.
     */
    private val productReviewRepository: ProductReviewRepositoryInterface = ProductReviewRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWriteReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The product extra is required: the unchecked cast throws if the screen was not opened
        // through start.
        val product = intent.getSerializableExtra(EXTRA_PRODUCT) as Storefront.Product
        title = product.title
        // A missing rating extra means no stars preset.
        binding.ratingBar.rating = intent.getFloatExtra(EXTRA_RATING, 0f)
        binding.progressIndicator.setVisible(false)
        binding.submitButton.setOnClickListener { submit(product) }
    }

    private fun submit(product: Storefront.Product) {
        val review = Review(
            user = binding.nameInputField.text.toString(),
            email = binding.emailInputField.text.toString(),
            title = binding.titleInputField.text.toString(),
            content = binding.messageInputField.text.toString(),
            score = binding.ratingBar.rating
        )
        // A review needs a star rating above zero, a non-blank name and non-blank text. For
        // example, four stars with a blank name stops here with the incomplete-review dialog.
        if (review.score == 0f || review.user.isBlank() || review.content.isBlank()) {
            DialogHelper.showErrorDialog(this, getString(R.string.product_details_review_incomplete))
            return
        }
        binding.progressIndicator.setVisible(true)
        // The post runs in the activity's lifecycle scope, so it is cancelled if the screen is
        // destroyed before it finishes.
        lifecycleScope.launch {
            try {
                productReviewRepository.postReview(review, product)
                Toast.makeText(this@WriteReviewActivity, R.string.product_details_review_thanks, Toast.LENGTH_LONG).show()
                // Closing right after the toast returns to the screen that opened the form.
                finish()
            } catch (e: Exception) {
                binding.progressIndicator.setVisible(false)
                DialogHelper.showErrorDialog(this@WriteReviewActivity, getString(R.string.common_something_went_wrong))
            }
        }
    }

    companion object {
        private const val EXTRA_PRODUCT = "product"
        private const val EXTRA_RATING = "rating"

        /**
         * The only way to pass the two extras this screen reads; the product is put as a
         * serializable extra.
         */
        fun start(activity: Activity, product: Storefront.Product, rating: Float) = activity.startActivity(
            Intent(activity, WriteReviewActivity::class.java).putExtra(EXTRA_PRODUCT, product).putExtra(EXTRA_RATING, rating)
        )
    }
}
