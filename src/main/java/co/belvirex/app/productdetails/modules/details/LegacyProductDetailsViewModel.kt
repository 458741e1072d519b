/*
 * Drives a product details screen. It loads a Storefront product from one of several inputs,
 * publishes its images, name, price, variant options and integration data through LiveData and
 * single-shot events, and turns user taps into cart, wishlist, checkout and navigation results.
 * onCreate picks the load path, and every successful load ends in setProduct, which fans out to
 * price, variant selection, recently viewed, colour lookup, analytics, tags and sister products.
 * selectedVariant, productOptions and _loadingCount are shared state: variantSelected refreshes
 * availability, image, wishlist flag, spinner data and price together. Each asynchronous request
 * raises the loading count before it starts and lowers it when it ends.
 */
package co.belvirex.app.productdetails.modules.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.belvirex.app.R
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.models.CartAnalyticsParams
import co.belvirex.app.models.ProductReview
import co.belvirex.app.models.Review
import co.belvirex.app.models.app.ProductWithReview
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.productoption.LegacyProductOption
import co.belvirex.app.models.promobanner.PromoBannerConfig
import co.belvirex.app.models.recharge.RechargeProduct
import co.belvirex.app.models.user.isExpired
import co.belvirex.app.modules.base.BaseWishlistViewModel
import co.belvirex.app.productdetails.models.SisterProduct
import co.belvirex.app.productdetails.utils.dataSources.nosto.NostoDataSource
import co.belvirex.app.productdetails.utils.dataSources.nosto.NostoDataSourceInterface
import co.belvirex.app.productdetails.utils.helpers.SisterProductsParseHelper
import co.belvirex.app.productdetails.utils.pokos.InstallmentPaymentViewData
import co.belvirex.app.productdetails.utils.pokos.SisterProductsSelectorItem
import co.belvirex.app.productdetails.utils.pokos.VariantSpinnersData
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoption.ProductOptionInlineViewItem
import co.belvirex.app.productdetails.utils.repositories.productreview.ProductReviewRepository
import co.belvirex.app.productdetails.utils.repositories.productreview.ProductReviewRepositoryInterface
import co.belvirex.app.productdetails.utils.sealeds.InlineProductOptionValueItemPayload
import co.belvirex.app.productdetailsmodels.models.blocks.NostoRelationship
import co.belvirex.app.search.utils.repositories.photosearch.PhotoSearchRepository
import co.belvirex.app.search.utils.repositories.photosearch.PhotoSearchRepositoryInterface
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.BelvirexConfigurationInterface
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.constants.ShopifyConstants
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.dataSources.shopify.variants.ShopifyVariantsDataSource
import co.belvirex.app.utils.dataSources.shopify.variants.VariantsDataSourceInterface
import co.belvirex.app.utils.extensions.equalsToAny
import co.belvirex.app.utils.extensions.getApplicationName
import co.belvirex.app.utils.extensions.isNotNull
import co.belvirex.app.utils.extensions.orTrue
import co.belvirex.app.utils.extensions.shopify.getAvailableVariant
import co.belvirex.app.utils.extensions.shopify.getAvailableVariants
import co.belvirex.app.utils.extensions.shopify.getFirstAvailableVariantBySelectedOption
import co.belvirex.app.utils.extensions.shopify.getFirstVariant
import co.belvirex.app.utils.extensions.shopify.getImagesUrls
import co.belvirex.app.utils.extensions.shopify.getLegacyProductOptions
import co.belvirex.app.utils.extensions.shopify.getProductNameWithVendor
import co.belvirex.app.utils.extensions.shopify.getVariantsList
import co.belvirex.app.utils.extensions.shopify.getVariantsObjects
import co.belvirex.app.utils.extensions.shopify.hasOnlyOneVariant
import co.belvirex.app.utils.extensions.shopify.isAvailableForSale
import co.belvirex.app.utils.extensions.shopify.legacyGetProductTagData
import co.belvirex.app.utils.extensions.shopify.variantFromMatchingSelectedOptions
import co.belvirex.app.utils.helpers.PreferencesHelper
import co.belvirex.app.utils.helpers.PreferencesHelperInterface
import co.belvirex.app.utils.helpers.PriceHelper
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.helpers.RawIdHelperInterface
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.utilities.helpers.safeLet
import co.belvirex.app.utils.pokos.ItemPrice
import co.belvirex.app.utils.pokos.ProductTagData
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.app.utils.pokos.RechargeSubscriptionOption
import co.belvirex.app.utils.pokos.UserException
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.coloredproducts.ColoredProductsRepository
import co.belvirex.app.utils.repositories.coloredproducts.ColoredProductsRepositoryInterface
import co.belvirex.app.utils.repositories.googlepayrepository.GooglePayCheckoutRepository
import co.belvirex.app.utils.repositories.installmentpayments.InstallmentPaymentRepository
import co.belvirex.app.utils.repositories.installmentpayments.InstallmentPaymentRepositoryInterface
import co.belvirex.app.utils.repositories.promoengine.PromoEngineRepository
import co.belvirex.app.utils.repositories.recentlyviewed.RecentlyViewedRepository
import co.belvirex.app.utils.repositories.recentlyviewed.RecentlyViewedRepositoryInterface
import co.belvirex.app.utils.repositories.recharge.RechargeRepository
import co.belvirex.app.utils.repositories.recharge.RechargeRepositoryInterface
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepository
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepositoryInterface
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepositoryInterface
import co.belvirex.app.utils.repositories.user.UserRepository
import co.belvirex.app.utils.repositories.user.UserRepositoryInterface
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import co.belvirex.app.utils.sealeds.PhotoSearchData
import co.belvirex.app.utils.sealeds.exceptions.WishlistException
import co.belvirex.datamodel.models.wishlist.Wishlist
import co.belvirex.utilities.LogInterface
import co.belvirex.utilities.Logger

import com.shopify.buy3.Storefront
import com.belvirex.tracker.events.CartAddSource
import com.belvirex.tracker.events.CartAddType
import com.belvirex.tracker.events.ProductViewSource

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Every collaborator has a default, so the screen can build this with no arguments while any
 * dependency can be swapped by passing another implementation. The default for
 * legacyAddToBagSectionData uses belvirexConfiguration and shopifyStoreRepository, which works
 * because a Kotlin default argument may refer to parameters declared before it.
 */
class LegacyProductDetailsViewModel(
    private val cartRepository: CartRepositoryInterface = CartRepository,
    private val productsDataSource: ProductsDataSourceInterface = ShopifyProductsDataSource,
    private val wishlistRepository: WishlistRepositoryInterface = WishlistRepository,
    private val productReviewRepository: ProductReviewRepositoryInterface = ProductReviewRepository,
    private val relatedProductsDataSource: NostoDataSourceInterface = NostoDataSource,
    private val rawIdHelper: RawIdHelperInterface = RawIdHelper,
    private val preferencesHelper: PreferencesHelperInterface = PreferencesHelper.getInstance(),
    private var userRepository: UserRepositoryInterface = UserRepository,
    private val recentlyViewedRepository: RecentlyViewedRepositoryInterface = RecentlyViewedRepository,
    private val shopifyColorSearchRepository: ColoredProductsRepositoryInterface = ColoredProductsRepository,
    private val rechargeRepository: RechargeRepositoryInterface = RechargeRepository,
    private val variantsDataSource: VariantsDataSourceInterface = ShopifyVariantsDataSource,
    private val belvirexConfiguration: BelvirexConfigurationInterface = BelvirexConfiguration,
    private val analyticsHelper: AnalyticsInterface = AnalyticsHelper.newInstance(),
    private val shopifyStoreRepository: ShopifyStoreRepositoryInterface = ShopifyStoreRepository,
    private val resourceRepository: ResourceRepositoryInterface = ResourceRepository,
    val legacyAddToBagSectionData: LegacyAddToBagSectionData = LegacyAddToBagSectionData(
        belvirexConfiguration,
        shopifyStoreRepository,
        GooglePayCheckoutRepository
    ),
    private val installmentPaymentRepository: InstallmentPaymentRepositoryInterface = InstallmentPaymentRepository,
    private val sisterProductsParseHelper: SisterProductsParseHelper = SisterProductsParseHelper,
    private val photoSearchRepository: PhotoSearchRepositoryInterface = PhotoSearchRepository,
    private val logger: LogInterface = Logger,
) : BaseWishlistViewModel(resourceRepository) {
    //region Vars
    private var collectionId: String? = null
    // collectionId and collectionTitle are set in onCreate and only forwarded to logProductViewed
    // in setProduct.
    private var collectionTitle: String? = null
    // updateSelectedImage posts this whenever no variant is selected or showFirstImage is still
    // true. Nothing here reassigns it, so that index is always 0.
    private var defaultImageIndex = 0

    // Initially the image gallery shows the default image. Once the user has selected an option
    // we begin showing the image for the selected variant
    private var showFirstImage = true

    // Copy of the subscription data for the product, set in verifyIntegrations only while
    // rechargeRepository is enabled. When it is non-null, addToCartClicked asks for a purchase
    // type instead of adding at once.
    private var rechargeProduct: RechargeProduct? = null
    // Cart item built by the last addToCartClicked, kept so purchaseTypeSelected can finish the
    // add after the user picks an option.
    private var selectedItem: CartItem? = null
    // Null until setupSelectedVariant, variantSelected or addSelectedVariantToWishlist sets it.
    // While it is null, add to cart, googlePayClicked, back-in-stock and getProductVariant do
    // nothing.
    private var selectedVariant: Storefront.ProductVariant? = null
    // Number of requests in flight. Change it only through setLoadingCount, which also posts the
    // progress flag.
    private var _loadingCount = 0

    // Sorted by position in setupSisterProducts. Their isDesignated flags are changed in place by
    // setNewDesignatedSisterProduct.
    private var sisterProducts: List<SisterProduct> = emptyList()
    // Starts at 0 before parsing. After setupSisterProducts it holds the index of the designated
    // entry, or -1 from indexOfFirst when no entry is designated.
    private var selectedSisterProductIndex: Int? = 0

    // Most methods read the product through this value, so they do nothing until setProduct has
    // assigned it.
    val productLiveData = MutableLiveData<Storefront.Product>()
    val carouselImagesUrlsLiveData = MutableLiveData<List<String>>()
    val productNameLiveData = MutableLiveData<String>()
    val progressLiveData = MutableLiveData<Boolean>()
    val showFavorite = MutableLiveData<Boolean>()
    val isInWishlist = MutableLiveData<Boolean>()
    val wishlistLiveData = MutableLiveData<Wishlist>()
    val loggedInLiveData = MutableLiveData<Boolean>()
    val productReviewLiveData = MutableLiveData<ProductReview>()
    val usersReviewsLiveData = MutableLiveData<List<Review>>()
    // Carries a string resource id, not message text.
    val genericErrorLiveData = SingleLiveEvent<Int>()
    val productWithReviewSingleEvent = SingleLiveEvent<ProductWithReview>()
    val productDescriptionSingleEvent = SingleLiveEvent<String>()
    val googlePayProductCheckout = SingleLiveEvent<CartItem>()
    val relatedProductsLiveData = MutableLiveData<List<Storefront.Product>>()
    val promoBannerConfigLiveData = MutableLiveData<PromoBannerConfig>()

    var selectedImageIndexLiveData: MutableLiveData<Int> = MutableLiveData()
    // Also serves as state: refreshVariantsSpinnerData reads back its productColors and
    // selectedColorIndex to rebuild it.
    var variantSpinnersDataLiveData: MutableLiveData<VariantSpinnersData> = MutableLiveData()
    var showSubscriptionLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var subscriptionSelectionLiveEvent: SingleLiveEvent<List<RechargeSubscriptionOption>> = SingleLiveEvent()
    var showCartLiveEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    // This and showNotLoggedInLiveEvent both carry the text from getNotLoggedInMessage.
    val showLoginDialogLiveEvent = SingleLiveEvent<String>()
    val showNotLoggedInLiveEvent = SingleLiveEvent<String>()
    val showProductDetailsByHandleSingleEvent = SingleLiveEvent<String>()
    val showSubscribedToMessageBisLiveEvent = SingleLiveEvent<Unit>()
    val storeCreditNavigationLiveEvent = SingleLiveEvent<Unit>()
    val showStoreCreditButtonLiveEvent = SingleLiveEvent<Boolean>()
    val showFraudPreventionButtonLiveEvent = SingleLiveEvent<Boolean>()
    val fraudPreventionNavigationLiveEvent = SingleLiveEvent<String>()
    // A MutableLiveData despite its name, so new observers receive the last tag posted.
    val productTagDataLiveEvent = MutableLiveData<ProductTagData>()
    val showShareProductButtonLiveData = MutableLiveData<Boolean>()
    val installmentPaymentViewLiveData = MutableLiveData<InstallmentPaymentViewData>()
    val showInstallmentPaymentDialogLiveEvent = SingleLiveEvent<Unit>()
    // Posted from PriceHelper.getItemPrice, which may yield null.
    val itemPriceLiveData = MutableLiveData<ItemPrice?>()
    val showOptionSpinnerLiveEvent = SingleLiveEvent<LegacyProductOption>()
    val addProductErrorLiveEvent = SingleLiveEvent<String>()
    val showSisterProductsLiveData = MutableLiveData<Boolean>()
    val sisterProductsSelectorItemLiveData = MutableLiveData<SisterProductsSelectorItem>()
    val showShopSimilarLiveData = MutableLiveData<Boolean>()
    val showPhotoSearchResultsLiveEvent = SingleLiveEvent<PhotoSearchData>()

    // First page of reviews requested in verifyIntegrations.
    private val defaultReviewsPage = 1

    // Set in onCreate before any fetch. It is passed to both getImagesUrls and
    // getAvailableVariant, so the carousel list and the list searched for the variant image are
    // built the same way.
    private var isFromPlusSizeCollection = false
    // Set by the first addToCartClicked and never cleared here. Once true,
    // checkForUnselectedOptions blocks its callback while any option lacks a selection, and each
    // option change re-prompts.
    private var hasTriedToCheckout = false
    // A null selectionIndex means the user has chosen nothing for that option. The list is rebuilt
    // by getLegacyProductOptions, which also receives the previous list, and is filtered in
    // buildVariantsSpinnersData.
    private var productOptions: List<LegacyProductOption> = emptyList()
    //endregion

    fun addToCartClicked() {
        // Set before the check so that the very first tap already validates the options.
        hasTriedToCheckout = true
        // If any option has no selection, the block below does not run, and the first such option
        // is posted to showOptionSpinnerLiveEvent instead.
        checkForUnselectedOptions {
            // The block runs only when both the product and a selected variant exist. Otherwise
            // the tap is silently ignored.
            safeLet(productLiveData.value, selectedVariant) { product, variant ->
                val item = CartItem(product = product, variant = variant, rechargeProduct = rechargeProduct)
                // Kept so the later purchase type choice can add this same item.
                selectedItem = item
                // A subscription product asks for one-time or an interval first; purchaseTypeSelected
                // then adds it.
                rechargeProduct?.let { subscriptionSelectionLiveEvent.value = it.getSubscriptionOptions(item) }
                    ?: addToCart(item)
            }
        }
    }

    // Does nothing when no item was prepared by addToCartClicked. A null option sets both the
    // purchase type and the interval frequency to null before the add.
    fun purchaseTypeSelected(option: RechargeSubscriptionOption?) {
        selectedItem?.copy()?.let { item ->
            item.rechargeProduct?.let { rechargeProduct ->
                rechargeProduct.selectedPurchaseType = option?.purchaseType
                rechargeProduct.selectedIntervalFrequency = option?.orderInterval
            }
            addToCart(item)
        }
    }

    // Builds the item without rechargeProduct and skips the unselected-option check. It needs both
    // a product and selectedVariant, or nothing is posted.
    fun googlePayClicked() {
        productLiveData.value?.run {
            selectedVariant?.let { variant ->
                googlePayProductCheckout.postValue(CartItem(product = this, variant = variant))
            }
        }
    }

    fun onInstallmentPaymentClicked() {
        showInstallmentPaymentDialogLiveEvent.call()
    }

    // Looks up the variant whose selected options match the list.
    fun productOptionsValuesSelected(productOptions: List<Storefront.SelectedOption>) {
        val variant = productLiveData.value?.variantFromMatchingSelectedOptions(productOptions)

        if (variant != null) {
            // Once the user picks options, the gallery switches from the default image to the
            // variant's image.
            showFirstImage = false
            // Indices must be updated before variantSelected, because variantSelected rebuilds the
            // spinner data from productOptions.
            updateSelectedProductOptions(productOptions)
            variantSelected(variant)
            // Called without a callback, so it only re-prompts for missing options after a
            // checkout attempt.
            checkForUnselectedOptions()
            return
        }

        // No variant matches the chosen combination. The product is shown as unavailable, and
        // selectedVariant stays the previous one.
        legacyAddToBagSectionData.setProductAvailability(false)
    }

    //region Wishlist
    fun addSelectedVariantToWishlist() {
        val product = productLiveData.value
        // Falls back to the first variant when none is selected, and stores that variant as the
        // selection.
        val variant = selectedVariant ?: productLiveData.value?.getFirstVariant()

        safeLet(product, variant) { product, variant ->
            selectedVariant = variant
            viewModelScope.launch {
                try {
                    wishlistRepository.addFavoriteToDefaultList(product, variant, rawIdHelper)
                    isInWishlist.postValue(true)
                } catch (e: Exception) {
                    sendUpdateWishlistErrorEvent(e)
                }
            }
        }
    }

    // Removes the product from every list, whatever variant was added.
    fun removeProductFromWishlist() {
        val product = productLiveData.value

        if (product != null) {
            viewModelScope.launch {
                try {
                    val cache = wishlistRepository.getWishlistCache()
                    wishlistRepository.removeFavoriteFromAllLists(
                        product = product,
                        embellishment = null,
                        rawId = rawIdHelper
                    )
                    // first() throws NoSuchElementException when the cache map is empty. That
                    // exception lands in the catch below and is reported as a wishlist error.
                    wishlistLiveData.postValue(cache.values.first())
                } catch (e: Exception) {
                    // Having no variants to remove is not reported. Every other failure goes to
                    // sendUpdateWishlistErrorEvent.
                    if (e !is WishlistException.NoVariantsToRemoveFromWishlistException) {
                        sendUpdateWishlistErrorEvent(e)
                    }
                }
            }
        }
    }
    //endregion

    fun viewAllReviews() {
        // productReviewLiveData is posted only when a review total is above 0, so for a product
        // without reviews this does nothing.
        safeLet(productLiveData.value, productReviewLiveData.value){ product, productReview ->
            productWithReviewSingleEvent.postValue(ProductWithReview(product, productReview))
        }
    }

    fun descriptionClicked() {
        // A product with no descriptionHtml posts no event.
        productLiveData.value?.descriptionHtml?.let { productDescription ->
            productDescriptionSingleEvent.value = productDescription
        }
    }

    fun onStoreCreditClicked() {
        storeCreditNavigationLiveEvent.call()
    }

    fun onFraudPreventionButtonClicked() {
        // Posts a fixed page address only when isSerenede returns true. Otherwise the tap does
        // nothing.
        if (shopifyStoreRepository.isSerenede()) {
            fraudPreventionNavigationLiveEvent.postValue("https://shop.example/pages/fraud-prevention")
        }
    }

    fun onShopSimilarClicked(position: Int) {
        // A null image list does nothing. A position outside the list makes get throw
        // IndexOutOfBoundsException.
        carouselImagesUrlsLiveData.value?.get(position)?.let { imageUrl ->
            showPhotoSearchResultsLiveEvent.value = PhotoSearchData.ImageUrl(imageUrl)
        }
    }

    private fun setupStoreCreditButtonVisibility() {
        showStoreCreditButtonLiveEvent.postValue(shopifyStoreRepository.isFashionNovaProd())
    }

    private fun setupFraudPreventionButtonVisibility() {
        showFraudPreventionButtonLiveEvent.postValue(shopifyStoreRepository.legacyShowFraudPrevention())
    }

    // An expired token shows the login dialog. Otherwise a selected variant is required, and
    // without one neither the confirmation nor the analytics call happens.
    fun onNotifyBISClicked() {
        if (userRepository.userToken.isExpired()){
            showLoginDialogLiveEvent.postValue(getNotLoggedInMessage())
        } else {
            getSelectedVariantId()?.let { variantId ->
                showSubscribedToMessageBisLiveEvent.call()
                analyticsHelper.subscribeToBackInStock(variantId)
            }
        }
    }

    // Null unless both the product and the selected variant's raw id are available.
    fun getProductVariant(): ProductWithVariantId? {
        return safeLet(productLiveData.value, getSelectedVariantId()) { product, variantId ->
            ProductWithVariantId(product, variantId)
        }
    }

    // Selection is updated first so the selector redraws. Navigation happens only when an entry
    // exists at that index and has a handle.
    fun onSisterProductClicked(index: Int) {
        switchSisterProductSelection(index)

        sisterProducts.getOrNull(index)?.productHandle?.let { productHandleToShow ->
            showProductDetailsByHandleSingleEvent.postValue(productHandleToShow)
        }
    }

    fun onNotLoggedClicked() {
        showNotLoggedInLiveEvent.postValue(getNotLoggedInMessage())
    }

    // showCartLiveEvent fires only after the add succeeds. The analytics params mark this as a
    // direct product add from this screen.
    private fun addToCart(item: CartItem) {
        viewModelScope.launch {
            try {
                cartRepository.addProduct(item, CartAnalyticsParams(CartAddSource.pdp_direct_add, CartAddType.product_add))
                showCartLiveEvent.call()
            } catch (e: Exception) {
                // UserException messages reach the UI as they are; other failures are logged and
                // shown as a generic error. Either way the cart screen is not shown.
                if (e is UserException) {
                    addProductErrorLiveEvent.value = e.message
                } else {
                    onError(e)
                    genericErrorLiveData.value = R.string.common_something_went_wrong
                }
            }
        }
    }

    //region private functions
    private fun fetchProductWithId(productId: String, source: ProductViewSource?) {
        // Raised before the request. onProductSuccess and onProductFailure each lower it once, so
        // the count balances on both paths.
        setLoadingCount(_loadingCount + 1)
        productsDataSource.findProductById(
            productId = productId,
            useCache = null,
            success = { product ->
                onProductSuccess(product, source)
            },
            error = (::onProductFailure)
        )
    }

    // The product comes from the first returned variant. An empty result gives a null product,
    // which onProductSuccess reports as a generic error. The variantId is passed on so
    // setupSelectedVariant can try that variant first.
    private fun fetchProductWithVariantId(variantId: String, source: ProductViewSource?) {
        setLoadingCount(_loadingCount + 1)
        variantsDataSource.findVariantsById(
            listOf(variantId),
            success = { data ->
                val product = data.firstOrNull()?.product
                onProductSuccess(product, source, variantId)
            },
            error = (::onProductFailure)
        )
    }

    private fun fetchProductWithHandle(productHandle: String, source: ProductViewSource?) {
        setLoadingCount(_loadingCount + 1)
        productsDataSource.findProductByHandle(
            productHandle = productHandle,
            useCache = null,
            success = { product ->
                onProductSuccess(product, source)
            },
            error = (::onProductFailure)
        )
    }

    // Lowers the loading count whether or not a product arrived.
    private fun onProductSuccess(product: Storefront.Product?, source: ProductViewSource?, variantId: String? = null) {
        setLoadingCount(_loadingCount - 1)
        if (product != null) {
            setProduct(product, variantId, source)
        } else {
            genericErrorLiveData.postValue(R.string.common_something_went_wrong)
        }
    }

    private fun onProductFailure(throwable: Throwable) {
        setLoadingCount(_loadingCount - 1)
        genericErrorLiveData.postValue(R.string.common_something_went_wrong)
        onError(throwable)
    }

    // Order matters. verifyIntegrations runs first so rechargeProduct is known before any add.
    // productLiveData is assigned before setupSelectedVariant, because variantSelected, verifyWish
    // and the spinner refresh read it. fetchColors runs after the variant is chosen so the options
    // are rebuilt with that selection.
    private fun setProduct(product: Storefront.Product, variantId: String?, source: ProductViewSource?) {
        verifyIntegrations(product)
        productLiveData.value = product
        // Posts the product-level price. variantSelected later posts the variant's price, which
        // replaces it.
        setupPrice(product)
        carouselImagesUrlsLiveData.value =
            product.getImagesUrls(isFromPlusSizeCollection)
        // Reads productLiveData.value, which holds this same product after the assignment above.
        productNameLiveData.value =
            productLiveData.value?.getProductNameWithVendor(belvirexConfiguration.isVendorEnabled())
        setupSelectedVariant(product, variantId)
        recentlyViewedRepository.saveItem(product)
        fetchColors(product)
        analyticsHelper.logProductViewed(
            product = product,
            collectionId = collectionId,
            collectionTitle = collectionTitle,
            source
        )
        setupProductTag(product)
        setupSisterProducts(product)
    }

    // Called with no variant from setProduct and with the chosen variant from variantSelected.
    private fun setupPrice(product: Storefront.Product?, variant: Storefront.ProductVariant? = null) {
        val priceData = PriceHelper.getItemPrice(variant, product)
        itemPriceLiveData.postValue(priceData)
    }

    private fun setupProductTag(product: Storefront.Product) {
        // When the tag data is null nothing is posted, so observers keep any earlier tag.
        if (product.legacyGetProductTagData() != null) {
            productTagDataLiveEvent.postValue(product.legacyGetProductTagData())
        }
    }

    // Three cases. If an available variant is found, the option indices follow it and the gallery
    // shows its image. If the product has a single variant, that variant is selected but
    // showFirstImage stays as it was. Otherwise nothing is selected: availability reflects whether
    // any variant is for sale, and the wishlist and spinner data are refreshed.
    private fun setupSelectedVariant(
        product: Storefront.Product,
        variantId: String?
    ) {
        // Tries the given variantId first. A null or unmatched id leaves the choice to
        // getAvailableVariant.
        val variant = product.getAvailableVariant(variantId, isFromPlusSizeCollection, loggedIn = false)
        if (variant != null) {
            productOptions = getProductOptionsForVariant(product, variant)
            showFirstImage = false
            variantSelected(variant)
        } else if (product.hasOnlyOneVariant()) {
            val variant = product.getVariantsObjects()?.firstOrNull()
            if (variant != null) {
                variantSelected(variant)
            }
        } else {
            legacyAddToBagSectionData.setProductAvailability(productHasAvailableVariant())
            verifyWish()
            // Does nothing until spinner data has been published, which on first load happens
            // later in fetchColors.
            refreshVariantsSpinnerData()
        }
    }

    /**
     * Builds the product options for the product and sets each option's selection index to the
     * value chosen by the given variant.
     *
     * @return List of updated product options
     */
    private fun getProductOptionsForVariant(
        product: Storefront.Product,
        variant: Storefront.ProductVariant
    ): List<LegacyProductOption> {
        // Rebuilds the options using the current selectedVariant and the previous productOptions
        // list.
        val legacyProductOptions = product.getLegacyProductOptions(
            selectedVariant,
            this.productOptions
        )

        // Update the selectionIndex value for each list view
        variant.selectedOptions.forEach { selectedOption ->
            val productOption = legacyProductOptions.find { option -> option.name == selectedOption.name }
            // For example, a variant with Size = M against Size values [S, M, L] gives index 1. A
            // value that is not found gives -1, and an option name that is not found changes
            // nothing.
            val indexOfVariantValue = productOption?.values?.indexOfFirst { value -> value.value == selectedOption.value }
            productOption?.selectionIndex = indexOfVariantValue
        }

        return legacyProductOptions
    }

    // Runs only from fetchColors when no colour products are used. It matches the option named
    // exactly "Color", marks its first available value as selected, sets the index to that value,
    // and selects the first available variant with that colour. For example, Color values [Red
    // unavailable, Blue available] give index 1 and a Blue variant. showFirstImage is not changed
    // here.
    private fun autoSelectColorOption(product: Storefront.Product) {
        if (!shouldUpdateSelectedColorOnImageChanged()) return

        productOptions = product.getLegacyProductOptions(selectedVariant, productOptions)
        val colorOption = productOptions.find { productOption ->
            productOption.name == "Color"
        } ?: return

        // When no colour value is available, the option and variant are left unchanged.
        val selectedValue = colorOption.values.firstOrNull { it.isAvailable } ?: return
        selectedValue.selected = true
        colorOption.selectionIndex = colorOption.values.indexOf(selectedValue)
        colorOption.name?.let { colorName ->
            val availableVariantForColor =
                productLiveData.value?.getFirstAvailableVariantBySelectedOption(
                    colorName,
                    selectedValue.value
                )
            availableVariantForColor?.let { variant -> variantSelected(variant) }
        }
    }

    // If the theme api field is false we will not update any of the product
    // information when the user swipes between images. Otherwise, if the field is true or null we
    // will update the selected colour and variant to match the image displayed.
    private fun shouldUpdateSelectedColorOnImageChanged(): Boolean =
        BelvirexConfiguration.getThemeOptions()?.autoSelectVariantOnPDP.orTrue()

    // selectedVariant is assigned first, because each following step reads it: the image lookup,
    // the options rebuild in the spinner refresh, and the price.
    private fun variantSelected(variant: Storefront.ProductVariant) {
        selectedVariant = variant
        legacyAddToBagSectionData.setProductAvailability(variant.isAvailableForSale)
        updateSelectedImage()
        verifyWish()
        refreshVariantsSpinnerData()
        productLiveData.value?.let { setupPrice(it, variant) }
    }

    // Return true if the product has any available variants for sale
    private fun productHasAvailableVariant(): Boolean {
        // A missing product or an empty variant list both give false.
        return !productLiveData.value?.getAvailableVariants().isNullOrEmpty()
    }

    private fun updateSelectedImage() {
        // Before any user selection, or while showFirstImage is true, the default image is used
        // even when a variant is selected.
        val selectedImageIndex = if (selectedVariant != null && !showFirstImage) {
            getSelectedVariantImageIndex()
        } else {
            defaultImageIndex
        }

        // A null index posts nothing. This happens when there is no product or no image list.
        selectedImageIndex?.let {
            selectedImageIndexLiveData.postValue(it)
        }
    }

    private fun getSelectedVariantImageIndex(): Int? {
        val product = productLiveData.value ?: return null
        val imagesUrls = product.getImagesUrls(isFromPlusSizeCollection) ?: return null
        // A variant without an image gives null here. Null matches no URL, so the result is -1.
        val variantUrl = selectedVariant?.image?.transformedSrc

        // This returns -1 when the variant image is not among the gallery URLs. That value is
        // still posted, so observers must tolerate an index of -1. Like setProduct, this call
        // passes isFromPlusSizeCollection, so the list searched is the carousel's.
        return imagesUrls.indexOfFirst { it == variantUrl }
    }

    // Each integration is checked on its own, so one being disabled does not affect the others.
    private fun verifyIntegrations(product: Storefront.Product) {
        if (rechargeRepository.isEnabled) {
            rechargeProduct = rechargeRepository.checkRechargeable(product)?.copy()
            // Shows the subscription choice only when the product is rechargeable.
            showSubscriptionLiveData.postValue(this.rechargeProduct.isNotNull())
        } else {
            showSubscriptionLiveData.postValue(false)
        }
        if (wishlistRepository.isWishlistEnabled()) {
            // The logged-in state is read from preferencesHelper's token. onNotifyBISClicked reads
            // userRepository's token instead.
            loggedInLiveData.postValue(!preferencesHelper.userToken.isExpired())
            showFavorite.postValue(true)
        }
        if (productReviewRepository.isEnabled()) {
            // The review request lowers the count in both its success and error callbacks.
            setLoadingCount(_loadingCount + 1)
            productReviewRepository.fetchProductReviews(
                productId = rawIdHelper.rawId(product),
                page = defaultReviewsPage,
                success = { productReview ->
                    setLoadingCount(_loadingCount - 1)
                    if (productReview.total > 0) {
                        // A zero total leaves productReviewLiveData unset, but the user reviews
                        // list, possibly empty, is still posted.
                        productReviewLiveData.postValue(productReview)
                    }
                    usersReviewsLiveData.postValue(productReview.reviews)
                },
                error = {
                    setLoadingCount(_loadingCount - 1)
                }
            )
        }
        if (relatedProductsDataSource.isEnabled()) {
            setLoadingCount(_loadingCount + 1)
            // Asks for products bought together. The result is resolved through
            // productsDataSource.relatedProducts, which posts into relatedProductsLiveData.
            relatedProductsDataSource.fetchRelatedProducts(
                productRawId = RawIdHelper.rawId(product),
                relationship = NostoRelationship.BOUGHT_TOGETHER,
                success = { relatedProducts ->
                    setLoadingCount(_loadingCount - 1)
                    productsDataSource.relatedProducts(relatedProducts, relatedProductsLiveData::postValue)
                },
                failure = {
                    setLoadingCount(_loadingCount - 1)
                }
            )
        }
        if (PromoEngineRepository.isEnabled()) {
            // A null config posts nothing, so the banner stays hidden.
            PromoEngineRepository.getPromoConfig(product)?.let { config ->
                promoBannerConfigLiveData.value = config
            }
        }
        setupShopSimilar()
    }

    private fun setupShopSimilar() {
        showShopSimilarLiveData.value = photoSearchRepository.isEnabled
    }

    // Skipped entirely when the wishlist is disabled or the product has no raw id.
    private fun verifyWish() {
        if (wishlistRepository.isWishlistEnabled()) {
            productLiveData.value?.let { product ->
                rawIdHelper.rawId(product)?.let { productId ->
                    viewModelScope.launch {
                        val inWish = try {
                            wishlistRepository.isProductInAnyList(productId = productId)
                        } catch (e: Exception) {
                            logger.logError(Logger.getTAG(this@LegacyProductDetailsViewModel), e.localizedMessage, e)
                            // A failed lookup is logged and shown as not in the wishlist, not as
                            // an error.
                            false
                        }
                        isInWishlist.postValue(inWish)
                    }
                }
            }
        }
    }

    // When colour products are disabled or their request fails, the colour option is auto-selected
    // and spinners are built with no colours.
    private fun fetchColors(product: Storefront.Product) {
        if (!shopifyColorSearchRepository.isEnabled()) {
            autoSelectColorOption(product)
            buildVariantsSpinnersData(product, listOf())
            return
        }
        setLoadingCount(_loadingCount + 1)
        viewModelScope.launch {
            try {
                val response = shopifyColorSearchRepository.fetchColoredProducts(product)
                // This is the product's position in the response. If the product is absent, -1 is
                // raised to 0. For example, ids [A, B, C] with product B give 1, and product D
                // gives 0.
                val startingColorIndex = response.indexOfFirst { it.id == product.id }.coerceAtLeast(0)
                // No auto-selection happens on success. When the response is non-empty, the colour
                // option is dropped by filterOutInvalidProductOptions.
                buildVariantsSpinnersData(product, response, startingColorIndex)
            } catch (exception: Exception) {
                autoSelectColorOption(product)
                buildVariantsSpinnersData(product, listOf())
            } finally {
                // Lowered in finally, so both the success and failure paths balance the increment
                // above.
                setLoadingCount(_loadingCount - 1)
            }
        }
    }

    private fun onError(error: Throwable) {
        logger.logError("ProductDetailsViewModel", error.localizedMessage, error)
    }

    // Rebuilds only when spinner data already holds colours, keeping its colours and colour index.
    // A value given to postValue is not visible through .value until it is dispatched on the main
    // thread.
    private fun refreshVariantsSpinnerData() {
        productLiveData.value?.let { product ->
            variantSpinnersDataLiveData.value?.productColors?.let {
                variantSpinnersDataLiveData.value?.let { variantSpinnersData ->
                    buildVariantsSpinnersData(
                        product,
                        it,
                        variantSpinnersData.selectedColorIndex
                    )
                }
            }
        }
    }

    private fun buildVariantsSpinnersData(
        product: Storefront.Product,
        productColors: List<Storefront.Product>,
        selectedColorIndex: Int = 0
    ) {
        // Replaces productOptions with the filtered rebuild, so later selections and checks work
        // on this list.
        productOptions = filterOutInvalidProductOptions(
            product.getLegacyProductOptions(selectedVariant, productOptions),
            productColors
        )

        variantSpinnersDataLiveData.postValue(
            VariantSpinnersData(
                variantsCount = product.getVariantsList().size,
                selectableProductOptions = productOptions,
                productColors = productColors,
                selectedColorIndex = selectedColorIndex
            )
        )
        // Posted after the spinner data so the gallery follows the current selection.
        updateSelectedImage()
    }

    private fun filterOutInvalidProductOptions(
        productOptions: List<LegacyProductOption>,
        productColors: List<Storefront.Product>
    ) =
        if (productColors.isEmpty()) {
            productOptions
        } else {
            productOptions
                .filter { productOption: LegacyProductOption ->
                    !productOption.name?.lowercase(Locale.getDefault())
                        .equalsToAny(*ShopifyConstants.COLOR_PRODUCT_OPTION_NAME)
                }
        }

    // Options whose name is not in productOptions are skipped.
    private fun updateSelectedProductOptions(productOptions: List<Storefront.SelectedOption>) {
        productOptions.forEach { option ->
            val productOption = this.productOptions.find { it.name == option.name }
            val values = productOption?.values
            if (values != null) {
                val value = values.find { it.value == option.value }
                // A value missing from the list gives indexOf(null), which is -1 here because the
                // list has no null entries.
                productOption?.selectionIndex = values.indexOf(value)
            }
        }
    }

    // Before any checkout attempt the callback always runs. Afterwards it runs only when every
    // option has a non-null selectionIndex, and an empty list passes. For example, with Size
    // chosen and Length null, Length is posted and the callback is skipped.
    private fun checkForUnselectedOptions(successCallback: (() -> Unit)? = null) {
        if (hasTriedToCheckout) {
            productOptions.apply {
                if (any { it.selectionIndex == null }) {
                    val unselectedOption = find { it.selectionIndex == null }
                    showOptionSpinnerLiveEvent.postValue(unselectedOption)
                } else {
                    successCallback?.invoke()
                }
            }
        } else {
            successCallback?.invoke()
        }
    }

    private fun setupInstallmentPayment() {
        if (installmentPaymentRepository.shouldShowInstallmentPay()) {
            // The pair holds the icon URL first and the installment count second. A null pair, or
            // a repository saying not to show installments, posts nothing.
            val data = installmentPaymentRepository.getInstallmentPaymentBannerInfo() ?: return
            installmentPaymentViewLiveData.postValue(
                InstallmentPaymentViewData(
                    installmentPaymentMethodIconUrl = data.first,
                    installmentsCount = data.second
                )
            )
        }
    }

    private fun setupShareProductMenuItem() {
        // Posts the theme flag as is, which is null when theme options are absent.
        showShareProductButtonLiveData.postValue(belvirexConfiguration.getThemeOptions()?.shareProductDetail)
    }

    private fun setupSisterProducts(product: Storefront.Product) {
        // When disabled, the visibility flag is not posted at all.
        if (!shopifyStoreRepository.legacyIsSisterProductsEnabled()) {
            return
        }

        val parsedProducts = sisterProductsParseHelper.parseFromProductMetafields(product)
            .sortedBy { sisterProduct -> sisterProduct.position }

        if (sisterProductsParseHelper.areSisterProductsValid(parsedProducts)) {
            // A valid list shows the selector with no update payloads. An invalid list hides it.
            showSisterProductsLiveData.postValue(true)

            sisterProducts = parsedProducts
            selectedSisterProductIndex = parsedProducts.indexOfFirst { sisterProduct -> sisterProduct.isDesignated }

            val sisterProductsProductOptionItem = sisterProductsParseHelper.buildInlineProductOptionItem(parsedProducts)
            setupSisterProductsSelectorItem(sisterProductsProductOptionItem)
        } else {
            showSisterProductsLiveData.postValue(false)
        }
    }

    private fun switchSisterProductSelection(newSelectionIndex: Int) {
        // Tapping the already selected index changes nothing. For example, going from 0 to 2
        // clears isDesignated on entry 0, sets it on entry 2, and posts payloads for both indexes.
        val oldSelectionIndex = selectedSisterProductIndex

        if (oldSelectionIndex != newSelectionIndex) {
            selectedSisterProductIndex = newSelectionIndex

            setNewDesignatedSisterProduct(oldSelectionIndex, newSelectionIndex)
            postNewSisterProductSelectionEvent(oldSelectionIndex, newSelectionIndex)
        }
    }

    private fun setNewDesignatedSisterProduct(oldSelectionIndex: Int?, newSelectionIndex: Int) {
        selectedSisterProductIndex = newSelectionIndex
        oldSelectionIndex?.let { index ->
            sisterProducts.getOrNull(index)?.isDesignated = false
        }

        sisterProducts.getOrNull(newSelectionIndex)?.isDesignated = true
    }

    private fun postNewSisterProductSelectionEvent(oldSelectionIndex: Int?, newSelectionIndex: Int) {
        // Rebuilt after the flags change so its values reflect the new designation. No deselection
        // payload is made when the old index is null.
        val sisterProductsProductOptionItem = sisterProductsParseHelper.buildInlineProductOptionItem(sisterProducts)

        val updatePayloadDeselectionOld = oldSelectionIndex?.let { index ->
            InlineProductOptionValueItemPayload.SelectionUpdated(sisterProductsProductOptionItem.values, index)
        }
        val updatePayloadSelectionNew = InlineProductOptionValueItemPayload.SelectionUpdated(sisterProductsProductOptionItem.values, newSelectionIndex)
        setupSisterProductsSelectorItem(sisterProductsProductOptionItem, updatePayloadDeselectionOld, updatePayloadSelectionNew)
    }

    private fun setupSisterProductsSelectorItem(sisterProductsProductOptionItem: ProductOptionInlineViewItem?, vararg payloads: InlineProductOptionValueItemPayload?) {
        sisterProductsProductOptionItem?.let {
            val sisterProductsSelectorItem = SisterProductsSelectorItem(
                item = sisterProductsProductOptionItem,
                payloads = payloads.toList().filterNotNull()
            )
            sisterProductsSelectorItemLiveData.postValue(sisterProductsSelectorItem)
        }
    }

    // Chooses the create-account or the sign-in wording according to whether account creation is
    // enabled, with the app name filled in.
    private fun getNotLoggedInMessage(): String {
        val appName  = BelvirexBaseApplication.getInstance().getApplicationName()
       return if(belvirexConfiguration.isAccountCreationEnabled()) {
            resourceRepository.getString(R.string.common_create_account_to_save_favorites, appName)
        } else {
            resourceRepository.getString(R.string.common_sign_in_to_save_favorites, appName)
        }
    }

    // Null when no variant is selected.
    private fun getSelectedVariantId() = selectedVariant?.let { rawIdHelper.rawId(it) }
    //endregion

    //region Shared code
    private fun setLoadingCount(value: Int) {

        // Negative values are ignored, so the count never drops below 0. For example, two fetches
        // give 2 and progress stays true; when one ends it is 1 and still true; when the other
        // ends it is 0 and false.
        if (value >= 0) {
            _loadingCount = value
        }

        if (_loadingCount > 0) {
            progressLiveData.postValue(true)
        } else {
            progressLiveData.postValue(false)
        }
    }

    // Input precedence is handle, then product id, then variant id when no product was passed,
    // then the preloaded product.
    fun onCreate(
        product: Storefront.Product?,
        variantId: String?,
        productHandle: String?,
        productId: String?,
        collectionId: String?,
        collectionTitle: String?,
        source: ProductViewSource?,
        isFromPlusSizeCollection: Boolean
    ) {

        // Collection and plus-size values are stored before any fetch, because setProduct and the
        // image lookups read them.
        this.collectionId = collectionId
        this.collectionTitle = collectionTitle
        this.isFromPlusSizeCollection = isFromPlusSizeCollection
        if (productHandle != null) {
            fetchProductWithHandle(productHandle, source)
        } else if (productId != null) {
            fetchProductWithId(productId, source)
        } else if (variantId != null && product == null) {
            fetchProductWithVariantId(variantId, source)
        } else if (product != null) {
            // A preloaded product skips the network. This branch and the variant id fetch pass
            // variantId into setProduct; the handle and id fetches call setProduct with a null
            // variant, so a variantId passed together with a handle or id is ignored.
            setProduct(product, variantId, source)
        } else {
            // With no usable input, only an error is posted.
            genericErrorLiveData.postValue(R.string.common_something_went_wrong)
            // Returning here also skips the four setup calls below.
            return
        }
        // These run on every successful path. For the network paths they run before the fetch
        // completes.
        setupStoreCreditButtonVisibility()
        setupFraudPreventionButtonVisibility()
        setupShareProductMenuItem()
        setupInstallmentPayment()
    }
    //endregion
}
