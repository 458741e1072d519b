package co.belvirex.app.productdetails

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.AppLauncher
import co.belvirex.app.models.ProductReview
import co.belvirex.app.models.app.ProductWithReview
import co.belvirex.app.productdetails.utils.adapters.UserReviewAdapter
import co.belvirex.app.productdetails.utils.listeners.WriteReviewListener
import co.belvirex.app.productdetails.utils.repositories.productreview.ProductReviewRepository
import co.belvirex.app.productdetails.utils.viewHolders.ReviewHeaderViewHolder
import co.belvirex.app.services.StubServices
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import com.shopify.buy3.Storefront
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewsListTest {

    private val services = StubServices()

    @After
    fun stop() = services.close()


    @Test
    fun theReviewsListShowsTheProductsReviewsFromTheServiceUnderItsHeader() {
        services.useIntegrations(StubServices.TRUSTSPOT)
        assertTrue(ProductReviewRepository.isEnabled())
        var review: ProductReview? = null
        ProductReviewRepository.fetchProductReviews("1", 1, { review = it })
        var product: Storefront.Product? = null
        ShopifyProductsDataSource.findProductById("1", null, { product = it }, { throw it })
        AppLauncher.settle()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(co.belvirex.app.R.style.AppTheme)
        val parent = FrameLayout(activity)
        val header = ReviewHeaderViewHolder(parent)
        var asked: ProductWithReview? = null
        header.setupView(ProductWithReview(product!!, review!!), object : WriteReviewListener {
            override fun onWriteReviewClicked(productWithReview: ProductWithReview) {
                asked = productWithReview
            }
        })
        assertTrue(AppLauncher.texts(header.itemView).containsAll(listOf("Classic Red Tee", "2 reviews, 4.5 out of 5")))
        header.itemView.findViewById<android.view.View>(co.belvirex.app.R.id.writeReviewButton)!!.performClick()
        assertEquals("Classic Red Tee", asked?.product?.title)

        var viewAll = 0
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) }
        list.adapter = UserReviewAdapter(activity, review!!.reviews, co.belvirex.app.R.layout.item_review,
            co.belvirex.app.R.layout.item_view_all) { viewAll++ }
        activity.setContentView(list)
        AppLauncher.settle()
        assertTrue(AppLauncher.texts(list).containsAll(listOf("Ana", "Soft and bright", "Ben", "Runs small")))
        list.scrollToPosition(2)
        AppLauncher.settle()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(1, viewAll)
    }
}
