/*
 * Builds the product details screen in code, with a toolbar holding a cart icon above a block list
 * and a centered progress spinner, and hands the intent's extras to ProductDetailsViewModel on
 * first creation. After that the view model drives the screen: each block state it posts is pushed
 * into ProductDetailsAdapter, whose holders also hold the same view model, and each navigation
 * event is turned into an activity, dialog or sheet. Back and home presses are only forwarded to
 * the view model. The screen finishes on a Back event or an error-and-dismiss message, and the
 * wishlist dialog reports back through a fragment result rather than an event.
 */
package co.belvirex.app.productdetails.modules.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.R
import co.belvirex.app.modules.base.BaseToolbarActivity
import co.belvirex.app.productdetails.modules.installmentpaymentdialog.InstallmentPaymentDialogFragment
import co.belvirex.app.productdetails.modules.reviews.ReviewsSheet
import co.belvirex.app.productdetails.modules.reviews.WriteReviewActivity
import co.belvirex.app.productdetails.utils.adapters.ProductDetailsAdapter
import co.belvirex.app.productdetails.utils.enums.PDPViewType
import co.belvirex.app.productdetails.utils.pokos.PDPBlockState
import co.belvirex.app.productdetails.utils.sealeds.NavigationEvent
import co.belvirex.app.productdetails.utils.sealeds.PDPAction
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload
import co.belvirex.app.search.modules.photosearch.PhotoSearchResultsActivity
import co.belvirex.app.utils.customviews.CartIconView
import co.belvirex.app.utils.extensions.fromHtml
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.helpers.DialogHelper
import co.belvirex.app.utils.navigation.CartNavigator
import co.belvirex.app.utils.navigation.CollectionNavigator
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import co.belvirex.app.utils.sealeds.PhotoSearchData
import co.belvirex.app.wishlists.wishlistSelectorDialog.WishlistSelectorDialog
import co.belvirex.datamodel.models.pokos.AddToWishlistParameter
import com.belvirex.tracker.events.ProductViewSource
import com.belvirex.tracker.events.WishlistAddType
import com.shopify.buy3.Storefront

/**
 * The product details screen: the blocks of the settings for the product (object, id or handle in
 * the extras of ProductDetailsNavigator), and every navigation event of its view model carried out.
 */
class ProductDetailsActivity : BaseToolbarActivity() {

    /**
     * Lazily resolved so the ViewModelProvider lookup happens on first use in onCreate; across a
     * configuration change the provider returns the same instance with its state intact.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ProductDetailsViewModel::class.java] }
    /**
     * Created on first access while the RecyclerView is built; it shares the view model so block
     * holders can send their actions to it.
     */
    private val adapter by lazy { ProductDetailsAdapter(this, viewModel) }
    private lateinit var blocksRecyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this).apply { setBackgroundResource(R.color.colorPrimary) }
        // The cart icon is pinned to the end of the toolbar, and tapping it opens the cart
        // directly without going through the view model.
        toolbar.addView(CartIconView(this).apply { setOnClickListener { CartNavigator.openCart(this@ProductDetailsActivity) } },
            Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.END))
        blocksRecyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ProductDetailsActivity)
            adapter = this@ProductDetailsActivity.adapter
            // With no item animator, the frequent payload updates from showBlocks are applied in
            // place without change animations.
            itemAnimator = null
        }
        progressBar = ProgressBar(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(FrameLayout(context).apply {
                addView(blocksRecyclerView)
                // The spinner sits over the list in the same FrameLayout, so loading never changes
                // the list's layout, only covers it.
                addView(progressBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            })
        })
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Observers are registered before init so the first block state and loading flag the view
        // model posts are not missed.
        registerObservers()
        // Any result under WISHLIST_RESULT counts as a successful add, whatever its bundle holds,
        // and marks the product favorited. The listener is tied to this activity's lifecycle, so
        // it is only delivered while the screen is started.
        supportFragmentManager.setFragmentResultListener(WISHLIST_RESULT, this) { _, _ ->
            viewModel.onStateChanged(PDPAction.ToggleFavorite(true))
        }
        // On recreation the view model from ViewModelProvider already holds the product, so init
        // runs only on the first creation.
        if (savedInstanceState == null) initViewModel(intent)
    }

    /**
     * Every extra is optional here: a missing or wrongly typed product or source becomes null, a
     * missing string is null, and the plus-size flag defaults to false. The view model chooses
     * among product, id and handle.
     */
    private fun initViewModel(intent: Intent) = viewModel.init(
        product = intent.getSerializableExtra(ProductDetailsNavigator.EXTRA_PRODUCT) as? Storefront.Product,
        productId = intent.getStringExtra(ProductDetailsNavigator.EXTRA_PRODUCT_ID),
        productHandle = intent.getStringExtra(ProductDetailsNavigator.EXTRA_PRODUCT_HANDLE),
        variantId = intent.getStringExtra(ProductDetailsNavigator.EXTRA_VARIANT_ID),
        collectionId = intent.getStringExtra(ProductDetailsNavigator.EXTRA_COLLECTION_ID),
        collectionTitle = intent.getStringExtra(ProductDetailsNavigator.EXTRA_PAGE_TITLE),
        isFromPlusSizeCollection = intent.getBooleanExtra(ProductDetailsNavigator.EXTRA_PLUS_SIZE, false),
        source = intent.getSerializableExtra(ProductDetailsNavigator.EXTRA_SOURCE) as? ProductViewSource
    )

    override fun onResume() {
        super.onResume()
        // adapter.items is empty until the first block state arrives, so the resume right after
        // creation skips the countdown sync; later resumes refresh the timer's time left.
        if (adapter.items.isNotEmpty()) viewModel.syncCountdownTimer()
    }

    override fun onDestroy() {
        // The view model is told before the superclass tears the activity down.
        viewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * The system back action never finishes the screen on its own; it only reaches the view model,
     * and the screen closes when a Back event is sent.
     */
    override fun onBackPressed() = viewModel.onBackPressed(0)

    override fun onHomeClicked() = viewModel.onBackPressed(0)

    private fun registerObservers() {
        // Each block state replaces the adapter's list as a whole, and the payload decides how it
        // is redrawn.
        setupObserver(viewModel.pdpBlocksStateLiveData to ::showBlocks)
        setupObserver(viewModel.navigationLiveEvent to ::navigate)
        setupObserver(viewModel.isLoadingLiveData to progressBar::setVisible)
        setupObserver(viewModel.floatingCartAddProductLiveEvent to { count: Int ->
            Toast.makeText(this, getString(R.string.product_details_added_to_cart, count), Toast.LENGTH_SHORT).show()
        })
        // The message is a string resource id; after the toast the screen closes, so this event
        // ends the product details screen.
        setupObserver(viewModel.errorAndDismissLiveEvent to { message: Int ->
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            finish()
        })
    }

    private fun showBlocks(state: PDPBlockState) {
        // The adapter's items are replaced before notifying, so the holders rebound below always
        // read the new list.
        adapter.items = state.blocks
        when (val payload = state.payload) {
            // With no payload every holder rebinds fully, as on the first post or after a loaded
            // block is swapped in.
            null -> adapter.notifyDataSetChanged()
            else -> {
                // Every position is marked changed with the payload, so each holder can apply a
                // partial update. For example, FavoriteChanged only needs the gallery's heart to
                // change.
                adapter.notifyItemRangeChanged(0, state.blocks.size, payload)
                if (payload is PDPPayload.VariantSelectionNeeded) {
                    // The first variant block of either layout is the target. When neither kind is
                    // present, indexOfFirst gives -1 and no scroll happens.
                    val index = state.blocks.indexOfFirst { it.viewType == PDPViewType.VARIANT_INLINE.value || it.viewType == PDPViewType.VARIANT_DROPDOWN.value }
                    if (index != -1) blocksRecyclerView.smoothScrollToPosition(index)
                }
            }
        }
    }

    /**
     * Each event maps to exactly one screen action. Events whose data is missing are skipped
     * silently: a WebView event without a url, or a ShopSimilar event that is not an image url.
     */
    private fun navigate(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Back -> finish()
            is NavigationEvent.ProductDetails -> ProductDetailsNavigator.openProductDetails(
                this, event.productViewSource, event.product, event.productId, event.productHandle, event.variantId
            )
            is NavigationEvent.Collection -> startActivity(CollectionNavigator.getCollectionActivityIntent(packageName, event.source, null, collectionId = event.collectionId))
            is NavigationEvent.FullImage -> showImage(event.imageUrl)
            is NavigationEvent.FullImageShared -> showImage(event.imageUrl)
            is NavigationEvent.WebView -> event.url?.let { view(Uri.parse(it)) }
            is NavigationEvent.ProductDescription -> AlertDialog.Builder(this).setTitle(event.title)
                .setMessage(event.description.fromHtml()).setPositiveButton(android.R.string.ok, null).show()
            is NavigationEvent.Share -> startActivity(Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.shareMessage), null
            ))
            is NavigationEvent.VideoPlayer -> view(Uri.parse(event.source))
            is NavigationEvent.YoutubePlayer -> view(Uri.parse("https://www.youtube.com/watch?v=${event.youtubeVideoId}"))
            is NavigationEvent.Reviews -> ReviewsSheet.show(this, event.productWithReviews)
            is NavigationEvent.WriteReview -> WriteReviewActivity.start(this, event.product, event.rating)
            is NavigationEvent.UGC -> view(Uri.parse(getString(R.string.product_details_share_url, viewModel.product.handle)))
            is NavigationEvent.FavoriteLoginDialog -> showMessage(event.loginRequiredDialogData.dialogText)
            is NavigationEvent.SubscribeToBackInStockLoginRequiredDialog -> showMessage(event.subscribeToBackInStockDialogData.dialogText)
            is NavigationEvent.SubscribeToBackInStockConfirmationDialog -> showMessage(getString(event.confirmationMessageStringResId))
            is NavigationEvent.FavoriteAddDialog -> WishlistSelectorDialog().apply {
                arguments = bundleOf(AddToWishlistParameter.KEY to AddToWishlistParameter(event.product, event.variantId, WishlistAddType.product))
            }.show(supportFragmentManager, null)
            // This event has no data and is compared as a single object, unlike the `is` checks
            // around it.
            NavigationEvent.InstallmentPaymentDialog -> InstallmentPaymentDialogFragment.newInstance().show(supportFragmentManager, null)
            is NavigationEvent.ShopSimilar -> (event.photoSearchData as? PhotoSearchData.ImageUrl)?.let {
                // Only the image-url form of photo search data is handled here; other forms do
                // nothing.
                startActivity(Intent(this, PhotoSearchResultsActivity::class.java).putExtra(PhotoSearchResultsActivity.EXTRA_IMAGE_URL, it.url))
            }
            is NavigationEvent.SubscriptionDialog -> AlertDialog.Builder(this)
                .setItems(event.options.map { it.orderInterval ?: it.purchaseType.orEmpty() }.toTypedArray()) { _, which ->
                    viewModel.subscriptionPurchaseOptionSelected(event.options[which], event.source)
                }.show()
            is NavigationEvent.ErrorDialog -> DialogHelper.showErrorDialog(this, event.message)
            is NavigationEvent.Checkout, NavigationEvent.Cart -> CartNavigator.openCart(this)
        }
    }

    /**
     * Videos, web pages, YouTube links and UGC all open through an implicit view intent, so the
     * system picks the app that handles the uri.
     */
    private fun view(uri: Uri) = startActivity(Intent(Intent.ACTION_VIEW, uri))

    private fun showMessage(message: String) =
        AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show()

    /**
     * adjustViewBounds lets the image keep its aspect ratio inside the dialog. The url may be null
     * and is passed through as is.
     */
    private fun showImage(imageUrl: String?) = AlertDialog.Builder(this)
        .setView(ImageView(this).apply { adjustViewBounds = true; setUrlWithOwner(context, imageUrl) })
        .setPositiveButton(android.R.string.ok, null).show()

    companion object {
        /** WishlistSelectorDialog's result when the product was added to a list. */
        const val WISHLIST_RESULT = "success"
    }
}
