/*
 * Builds a product details page in code: an image carousel, tag, favorite button, name, price,
 * sister product buttons, option spinners and add to cart section. Below these come installment
 * and review lines, a description button and a row of related products, all inside a scroll view
 * under a toolbar. Clicks go to the view model, and registerObservers maps each of its live data
 * and events onto a view, a dialog or another screen. On first creation the intent's extras start
 * the view model, and the option spinners report the chosen values as Storefront selected options.
 */
package co.belvirex.app.productdetails.modules.details

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.R
import co.belvirex.app.models.productoption.LegacyProductOption
import co.belvirex.app.modules.base.BaseToolbarActivity
import co.belvirex.app.productdetails.modules.installmentpaymentdialog.InstallmentPaymentDialogFragment
import co.belvirex.app.productdetails.modules.reviews.ReviewsSheet
import co.belvirex.app.productdetails.utils.customviews.AddToCartSectionView
import co.belvirex.app.productdetails.utils.viewHolders.ImageCarouselAdapter
import co.belvirex.app.search.modules.photosearch.PhotoSearchResultsActivity
import co.belvirex.app.utils.adapters.ProductsGridAdapter
import co.belvirex.app.utils.extensions.fromHtml
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.extensions.setupSingleEventObserver
import co.belvirex.app.utils.helpers.DialogHelper
import co.belvirex.app.utils.listeners.SimpleOnItemSelectedListener
import co.belvirex.app.utils.navigation.CartNavigator
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import co.belvirex.app.utils.sealeds.PhotoSearchData
import co.belvirex.utilities.customviews.FavoriteButton
import co.belvirex.utilities.listeners.FavoriteButtonListener
import com.belvirex.tracker.events.ProductViewSource
import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront

/**
 * The legacy product details screen, for stores whose settings give no product details blocks: the
 * product's images, name, price, option spinners, add to bag, favorite, reviews, description,
 * related products and the optional buttons, all driven by LegacyProductDetailsViewModel.
 */
class LegacyProductDetailsActivity : BaseToolbarActivity() {

    /**
     * ViewModelProvider keeps the same view model across configuration changes, so its state
     * outlives a recreated activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[LegacyProductDetailsViewModel::class.java] }
    /**
     * Tapping a carousel image opens it full size in a dialog.
     */
    private val carouselAdapter by lazy { ImageCarouselAdapter(Glide.with(this), { showImage(it) }) }
    private val relatedAdapter by lazy {
        // A related product opens its own details screen with no view source.
        ProductsGridAdapter(Glide.with(this)) { ProductDetailsNavigator.openProductDetails(this, null, it) }
    }
    /**
     * The scrolling column every section goes into; optional buttons are added to it later as
     * their live data says.
     */
    private val column by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }
    private val carousel by lazy { RecyclerView(this) }
    private val nameTextView by lazy { TextView(this).apply { textSize = 20f; setTextColor(Color.BLACK) } }
    private val priceTextView by lazy { TextView(this) }
    private val tagTextView by lazy { TextView(this).apply { setTextColor(Color.RED) } }
    private val favoriteButton by lazy { FavoriteButton(this) }
    private val optionsLayout by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }
    private val sisterProductsLayout by lazy { LinearLayout(this) }
    private val addToCartSection by lazy { AddToCartSectionView(this) }
    private val installmentTextView by lazy { TextView(this) }
    private val reviewsTextView by lazy { TextView(this) }
    private val relatedList by lazy { RecyclerView(this) }
    /**
     * Option name to its spinner, so showOptionSpinnerLiveEvent can open the spinner of a given
     * option.
     */
    private val spinners = mutableMapOf<String, Spinner>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this).apply { setBackgroundResource(R.color.colorPrimary) }
        carousel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        carousel.adapter = carouselAdapter
        // Snaps the horizontal carousel to one image per swipe.
        PagerSnapHelper().attachToRecyclerView(carousel)
        relatedList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        relatedList.adapter = relatedAdapter
        column.apply {
            addView(carousel)
            addView(tagTextView)
            addView(favoriteButton)
            addView(nameTextView)
            addView(priceTextView)
            addView(sisterProductsLayout)
            addView(optionsLayout)
            addView(addToCartSection)
            addView(installmentTextView)
            addView(reviewsTextView)
            addView(button(R.string.product_details_description, viewModel::descriptionClicked))
            addView(relatedList)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(ScrollView(context).apply { addView(column) })
        })
        setSupportActionBar(toolbar)
        // The Up arrow goes to BaseToolbarActivity's onHomeClicked, which by default closes this
        // screen.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupClicks()
        registerObservers()
        // Only on first creation; after a configuration change the kept view model already holds
        // the product and is not started again.
        if (savedInstanceState == null) {
            // A missing extra, or one of another type, reaches onCreate as null, or as false for
            // the plus size flag.
            viewModel.onCreate(
                product = intent.getSerializableExtra(ProductDetailsNavigator.EXTRA_PRODUCT) as? Storefront.Product,
                variantId = intent.getStringExtra(ProductDetailsNavigator.EXTRA_VARIANT_ID),
                productHandle = intent.getStringExtra(ProductDetailsNavigator.EXTRA_PRODUCT_HANDLE),
                productId = intent.getStringExtra(ProductDetailsNavigator.EXTRA_PRODUCT_ID),
                collectionId = intent.getStringExtra(ProductDetailsNavigator.EXTRA_COLLECTION_ID),
                collectionTitle = intent.getStringExtra(ProductDetailsNavigator.EXTRA_PAGE_TITLE),
                source = intent.getSerializableExtra(ProductDetailsNavigator.EXTRA_SOURCE) as? ProductViewSource,
                isFromPlusSizeCollection = intent.getBooleanExtra(ProductDetailsNavigator.EXTRA_PLUS_SIZE, false)
            )
        }
    }

    private fun setupClicks() {
        addToCartSection.addToBagClickListener = viewModel::addToCartClicked
        addToCartSection.googlePayButtonClickListener = viewModel::googlePayClicked
        addToCartSection.notifyWhenAvailableClickListener = viewModel::onNotifyBISClicked
        favoriteButton.setEventListener(object : FavoriteButtonListener {
            override fun onEvent(button: ImageView?, buttonState: Boolean) {
                when {
                    // Only an explicit false counts as logged out; while loggedInLiveData has no
                    // value the click still adds or removes as the button's new state says.
                    viewModel.loggedInLiveData.value == false -> viewModel.onNotLoggedClicked()
                    buttonState -> viewModel.addSelectedVariantToWishlist()
                    else -> viewModel.removeProductFromWishlist()
                }
            }
        })
        installmentTextView.setOnClickListener { viewModel.onInstallmentPaymentClicked() }
        reviewsTextView.setOnClickListener { viewModel.viewAllReviews() }
    }

    /**
     * Runs with the view model as receiver, so its live data and handlers are named directly; each
     * observer pushes a value onto a view or opens a dialog or screen.
     */
    private fun registerObservers() = with(viewModel) {
        setupObserver(carouselImagesUrlsLiveData to { images: List<String> -> carouselAdapter.images = images })
        // A negative index leaves the carousel where it is.
        setupObserver(selectedImageIndexLiveData to { index: Int -> if (index >= 0) carousel.scrollToPosition(index) })
        setupObserver(productNameLiveData to { name: String -> nameTextView.text = name })
        // Shows the price and the compare-at price separated by two spaces, leaving out whichever
        // is null: 20.00 and 30.00 give "20.00  30.00", and 20.00 alone gives "20.00".
        setupObserver(itemPriceLiveData to { price -> priceTextView.text = listOfNotNull(price?.price, price?.compareAtPrice).joinToString("  ") })
        setupObserver(productTagDataLiveEvent to { tag -> tagTextView.text = tag.text })
        setupObserver(showFavorite to favoriteButton::setVisible)
        setupObserver(isInWishlist to { inWishlist: Boolean -> favoriteButton.isChecked = inWishlist })
        setupObserver(variantSpinnersDataLiveData to { data -> showOptions(data.selectableProductOptions) })
        setupObserver(showOptionSpinnerLiveEvent to { option: LegacyProductOption -> spinners[option.name]?.performClick() })
        setupObserver(legacyAddToBagSectionData.addToCartTextRes to { res: Int -> addToCartSection.setAddToCartButtonText(getString(res)) })
        setupObserver(legacyAddToBagSectionData.showGooglePay to addToCartSection::setGooglePayButtonVisibility)
        setupObserver(legacyAddToBagSectionData.productAvailability to addToCartSection::setProductAvailability)
        // This screen never shows the Shop Pay button.
        addToCartSection.setShopPayButtonVisibility(false)
        setupObserver(installmentPaymentViewLiveData to { data ->
            installmentTextView.text = getString(R.string.product_details_installments, data.installmentsCount)
        })
        setupObserver(productReviewLiveData to { review ->
            reviewsTextView.text = getString(R.string.product_details_reviews_summary, review.averageRating, review.total)
        })
        setupObserver(relatedProductsLiveData to { products: List<Storefront.Product> -> relatedAdapter.products = products })
        // Rebuilds one button per sister product on each value; a click passes the button's
        // position in the list to onSisterProductClicked.
        setupObserver(sisterProductsSelectorItemLiveData to { selector ->
            sisterProductsLayout.removeAllViews()
            selector.item.values.forEachIndexed { index, value ->
                sisterProductsLayout.addView(Button(this@LegacyProductDetailsActivity).apply {
                    text = value.name
                    isSelected = value.isSelected
                    setOnClickListener { onSisterProductClicked(index) }
                })
            }
        })
        setupObserver(showSisterProductsLiveData to sisterProductsLayout::setVisible)
        // Each true value inserts a shop similar button at index 1, just under the carousel; false
        // leaves the column unchanged.
        setupObserver(showShopSimilarLiveData to { show: Boolean ->
            if (show) column.addView(button(R.string.product_details_shop_similar) { onShopSimilarClicked(0) }, 1)
        })
        // A null or false value adds nothing; the share, store credit and fraud prevention buttons
        // go to the end of the column, below the related products.
        setupObserver(showShareProductButtonLiveData to { show: Boolean? ->
            if (show == true) column.addView(button(R.string.product_details_share) { share() })
        })
        setupObserver(showStoreCreditButtonLiveEvent to { show: Boolean ->
            if (show) column.addView(button(R.string.product_details_store_credit, ::onStoreCreditClicked))
        })
        setupObserver(showFraudPreventionButtonLiveEvent to { show: Boolean ->
            if (show) column.addView(button(R.string.product_details_fraud_prevention, ::onFraudPreventionButtonClicked))
        })
        setupObserver(productWithReviewSingleEvent to { productWithReview ->
            ReviewsSheet.show(this@LegacyProductDetailsActivity, productWithReview, co.belvirex.app.productdetails.R.layout.legacy_item_review)
        })
        setupObserver(productDescriptionSingleEvent to { html: String ->
            AlertDialog.Builder(this@LegacyProductDetailsActivity).setMessage(html.fromHtml()).setPositiveButton(android.R.string.ok, null).show()
        })
        setupObserver(subscriptionSelectionLiveEvent to { options ->
            AlertDialog.Builder(this@LegacyProductDetailsActivity)
                .setItems(options.map { it.orderInterval ?: it.purchaseType.orEmpty() }.toTypedArray()) { _, which -> purchaseTypeSelected(options[which]) }
                .show()
        })
        setupSingleEventObserver(showCartLiveEvent to { CartNavigator.openCart(this@LegacyProductDetailsActivity) })
        setupSingleEventObserver(showInstallmentPaymentDialogLiveEvent to {
            InstallmentPaymentDialogFragment.newInstance().show(supportFragmentManager, null)
        })
        setupSingleEventObserver(showSubscribedToMessageBisLiveEvent to {
            message(getString(R.string.product_details_notify_when_available_confirmation))
        })
        setupObserver(fraudPreventionNavigationLiveEvent to { url: String -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) })
        // Only an image URL starts the photo search results screen; other kinds of PhotoSearchData
        // do nothing here.
        setupObserver(showPhotoSearchResultsLiveEvent to { data: PhotoSearchData ->
            (data as? PhotoSearchData.ImageUrl)?.let {
                startActivity(Intent(this@LegacyProductDetailsActivity, PhotoSearchResultsActivity::class.java)
                    .putExtra(PhotoSearchResultsActivity.EXTRA_IMAGE_URL, it.url))
            }
        })
        setupObserver(showProductDetailsByHandleSingleEvent to { handle: String ->
            ProductDetailsNavigator.openProductDetails(this@LegacyProductDetailsActivity, ProductViewSource.pdp_sister_products_block, productHandle = handle)
        })
        // Both login events show their text in a plain dialog.
        setupObserver(showLoginDialogLiveEvent to ::message)
        setupObserver(showNotLoggedInLiveEvent to ::message)
        // Cart and wishlist errors come as text and show in an error dialog; general errors come
        // as string resources and show as a long toast.
        setupObserver(addProductErrorLiveEvent to { error: String -> DialogHelper.showErrorDialog(this@LegacyProductDetailsActivity, error) })
        setupObserver(updateWishlistErrorLiveEvent to { error: String -> DialogHelper.showErrorDialog(this@LegacyProductDetailsActivity, error) })
        setupObserver(genericErrorLiveData to { res: Int -> Toast.makeText(this@LegacyProductDetailsActivity, res, Toast.LENGTH_LONG).show() })
    }

    /** A spinner per option, starting on "Choose ..." until its value is chosen. */
    private fun showOptions(options: List<LegacyProductOption>) {
        // The whole option section is rebuilt from the list on each value, so the spinners and the
        // name map never hold options from an earlier list.
        optionsLayout.removeAllViews()
        spinners.clear()
        // An option without a name gets no spinner; return@forEach only skips to the next option.
        options.forEach { option ->
            val name = option.name ?: return@forEach
            val spinner = Spinner(this)
            spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                listOf(getString(R.string.product_details_choose_option, name)) + option.values.map { it.value })
            // A null selectionIndex gives position 0, the prompt; with values S, M, L and M chosen
            // (index 1) the spinner opens on position 2. Passing false skips the animation.
            spinner.setSelection((option.selectionIndex ?: -1) + 1, false)
            spinner.onItemSelectedListener = SimpleOnItemSelectedListener { position, _ ->
                if (position > 0 && position - 1 != option.selectionIndex) {
                    option.selectionIndex = position - 1
                    viewModel.productOptionsValuesSelected(selectedOptions(options))
                }
            }
            spinners[name] = spinner
            optionsLayout.addView(spinner)
        }
    }

    /**
     * Options with nothing chosen are left out: Size at index 2 of S, M, L and an unchosen Color
     * give the single pair Size = L.
     */
    private fun selectedOptions(options: List<LegacyProductOption>) = options.mapNotNull { option ->
        val index = option.selectionIndex ?: return@mapNotNull null
        Storefront.SelectedOption().setName(option.name).setValue(option.values[index].value)
    }

    private fun share() {
        // Without a loaded product the share button does nothing.
        val product = viewModel.productLiveData.value ?: return
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${product.title} ${getString(R.string.product_details_share_url, product.handle)}"), null))
    }

    /**
     * Makes a button with a string resource label that runs onClick on each tap.
     */
    private fun button(text: Int, onClick: () -> Unit) = Button(this).apply {
        setText(text)
        setOnClickListener { onClick() }
    }

    private fun message(text: String) {
        AlertDialog.Builder(this).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * Shows the image in a dialog; adjustViewBounds keeps its aspect ratio as Glide loads it into
     * the view.
     */
    private fun showImage(imageUrl: String) {
        AlertDialog.Builder(this).setView(ImageView(this).apply {
            adjustViewBounds = true
            Glide.with(this).load(imageUrl).into(this)
        }).setPositiveButton(android.R.string.ok, null).show()
    }
}
