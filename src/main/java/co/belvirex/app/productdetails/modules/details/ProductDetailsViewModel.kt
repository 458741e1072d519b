/*
 * Runs a product detail screen by loading a Storefront product, either the one passed in or one
 * fetched by id or handle, and working out which variant is chosen. The choice can come from a
 * variant id, option taps, gallery swipes, single-value options, plus-size rules or the theme's
 * auto-select settings, and the result goes to a block mapper that publishes the screen's block
 * state through LiveData. UI callbacks come in through PDPStateListener. Those that change state
 * become PDPAction values queued on the mapper, whose queued lambda calls createPayload to turn
 * each one into a PDPPayload. Navigation requests become NavigationEvent values on a single-shot
 * event. The shared state is product, selectedVariant, productOptions and
 * productOptionsSelectionMap, and init must run first, because until loadProduct assigns product
 * any read of it throws.
 */
package co.belvirex.app.productdetails.modules.details

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.belvirex.app.R
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.models.CartAnalyticsParams
import co.belvirex.app.models.app.ProductWithReview
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.productoption.ColoredProductOption
import co.belvirex.app.models.productoption.ProductOption
import co.belvirex.app.models.recharge.RechargeProduct
import co.belvirex.app.models.settings.AutoSelectVariantConfig
import co.belvirex.app.models.settings.AutoSelectVariantType
import co.belvirex.app.models.user.isExpired
import co.belvirex.app.modules.base.BaseWishlistViewModel
import co.belvirex.app.productdetails.utils.enums.AddToCartSource
import co.belvirex.app.productdetails.utils.helpers.PDPBlockViewMapper
import co.belvirex.app.productdetails.utils.helpers.VariantImageMapper
import co.belvirex.app.productdetails.utils.pokos.PDPBlockState
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.repositories.blocks.PDPBlocksRepository
import co.belvirex.app.productdetails.utils.sealeds.NavigationEvent
import co.belvirex.app.productdetails.utils.sealeds.PDPAction
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.BelvirexConfigurationInterface
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.enums.CollectionResultAction
import co.belvirex.app.utils.enums.PaymentType
import co.belvirex.app.utils.extensions.applicationName
import co.belvirex.app.utils.extensions.orFalse
import co.belvirex.app.utils.extensions.shopify.firstAvailablePlusSizeVariant
import co.belvirex.app.utils.extensions.shopify.firstAvailableVariant
import co.belvirex.app.utils.extensions.shopify.firstPlusSizeVariant
import co.belvirex.app.utils.extensions.shopify.firstVariant
import co.belvirex.app.utils.extensions.shopify.hasAvailableVariantFromMatchingSelectedOptions
import co.belvirex.app.utils.extensions.shopify.hasPlusSizeVariant
import co.belvirex.app.utils.extensions.shopify.isAvailableForSale
import co.belvirex.app.utils.extensions.shopify.variantFromMatchingSelectedOptions
import co.belvirex.app.utils.extensions.shopify.variantsObjects
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.helpers.RawIdHelperInterface
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.helpers.pdpcountdowntimerhelper.PDPCountdownTimerHelper
import co.belvirex.app.utils.helpers.pdpcountdowntimerhelper.PDPCountdownTimerHelperInterface
import co.belvirex.utilities.helpers.safeLet
import co.belvirex.app.utils.pokos.ImageWithMessageDialogData
import co.belvirex.app.utils.pokos.IntentProvider
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.app.utils.pokos.RechargeSubscriptionOption
import co.belvirex.app.utils.pokos.UserException
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepository
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.app.utils.repositories.recentlyviewed.RecentlyViewedRepository
import co.belvirex.app.utils.repositories.recentlyviewed.RecentlyViewedRepositoryInterface
import co.belvirex.app.utils.repositories.recharge.RechargeRepository
import co.belvirex.app.utils.repositories.recharge.RechargeRepositoryInterface
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepository
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepositoryInterface
import co.belvirex.app.utils.repositories.user.UserRepository
import co.belvirex.app.utils.repositories.user.UserRepositoryInterface
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import co.belvirex.app.utils.sealeds.PhotoSearchData
import co.belvirex.app.utils.sealeds.exceptions.WishlistException
import co.belvirex.utilities.LogInterface
import co.belvirex.utilities.Logger
import com.shopify.buy3.Storefront
import com.belvirex.tracker.events.CartAddSource
import com.belvirex.tracker.events.CartAddType
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource
import com.belvirex.tracker.events.WishlistAddType
import kotlinx.coroutines.launch

/**
 * Each collaborator has a default singleton or fresh instance, so callers can pass a replacement
 * for any of them. The class is itself the PDPStateListener that the blocks call back, and it
 * hands resourceRepository to the wishlist base class.
 */
@Suppress("LongParameterList")
class ProductDetailsViewModel(
    private val resourceRepository: ResourceRepositoryInterface = ResourceRepository,
    private val pdpBlocksRepository: PDPBlocksRepository = PDPBlocksRepository(),
    private val pdpBlockViewMapper: PDPBlockViewMapper = PDPBlockViewMapper(),
    private val analyticsHelper: AnalyticsInterface = AnalyticsHelper.newInstance(),
    private val rawIdHelper: RawIdHelperInterface = RawIdHelper,
    private val belvirexConfiguration: BelvirexConfigurationInterface = BelvirexConfiguration,
    private val recentlyViewedRepository: RecentlyViewedRepositoryInterface = RecentlyViewedRepository,
    private val wishlistRepository: WishlistRepositoryInterface = WishlistRepository,
    private val belvirexBaseApplication: BelvirexBaseApplication = BelvirexBaseApplication.getInstance(),
    private val cartRepository: CartRepositoryInterface = CartRepository,
    private val rechargeRepository: RechargeRepositoryInterface = RechargeRepository,
    private val userRepository: UserRepositoryInterface = UserRepository,
    private val intentProvider: IntentProvider = IntentProvider,
    private val logger: LogInterface = Logger,
    private val pdpCountdownTimerHelper: PDPCountdownTimerHelperInterface = PDPCountdownTimerHelper(),
    private val checkoutRepository: CheckoutRepositoryInterface = CheckoutRepository,
) : BaseWishlistViewModel(resourceRepository), PDPStateListener {
    /**
     * Set by init before loading. It is passed to the image mapper and block mapper, and when no
     * variant is chosen it makes a plus-size variant the pick if the product has one.
     */
    private var isFromPlusSizeCollection: Boolean = false
    /**
     * Assigned only in loadProduct once a product is found. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var product: Storefront.Product
    /**
     * Stays null until a complete variant is known, either from the variant id at load or once
     * every option in productOptionsSelectionMap holds an index. Cart and back-in-stock actions
     * require it, while the wishlist add falls back to the first variant.
     */
    private var selectedVariant: Storefront.ProductVariant? = null
    private var collectionId: String? = null
    private var collectionTitle: String? = null
    /**
     * Gallery position passed to the mapper. Variant changes and gallery swipes update it, and it
     * keeps its old value when the image mapper finds no image for a variant.
     */
    private var galleryImageSelectedIndex: Int = 0
    /**
     * Set in setupProductOptions. When true, the gallery index is no longer derived from variants
     * and gallery swipes no longer change options.
     */
    private var hasColoredProductOption: Boolean = false
    /**
     * Rebuilt for each loaded product in loadProduct, before setupBlocks, because auto-select and
     * gallery-index lookups read it.
     */
    private lateinit var variantImageMapper: VariantImageMapper

    // Live data
    val pdpBlocksStateLiveData = MutableLiveData<PDPBlockState>()
    /**
     * One-shot navigation stream. Most events are posted through setNavigationEvent, but a few are
     * assigned with value, which LiveData only allows on the main thread.
     */
    val navigationLiveEvent = SingleLiveEvent<NavigationEvent>()
    /**
     * Carries the cart item count after a successful add, and only when the floating cart is
     * enabled.
     */
    val floatingCartAddProductLiveEvent = SingleLiveEvent<Int>()
    /**
     * The repository's own LiveData, exposed unchanged.
     */
    val cartItemCount: LiveData<Int> = cartRepository.itemsCountLiveData

    // Product options selection
    private var productOptions: List<ProductOption> = emptyList()
    /**
     * Maps option name to an index into that option's values, with null meaning not chosen. For
     * example, with Size values [S, M, L], choosing M stores "Size" to 1.
     * setupProductOptionsSelection creates the keys, and updates driven by a variant only touch
     * keys that already exist.
     */
    private val productOptionsSelectionMap: MutableMap<String, Int?> = mutableMapOf()

    // Auto select configs
    private val autoSelectVariantConfig: AutoSelectVariantConfig =
        belvirexConfiguration.themeOptions?.autoSelectVariantConfig ?: AutoSelectVariantConfig()
    /**
     * Computed on first read, which is the first gallery change, and reused for the life of the
     * view model. Later changes to options or colored state do not recompute it.
     */
    private val shouldUpdateProductFromImage: Boolean by lazy {
        shouldUpdateProductOptionFromImage()
    }
    /**
     * The lazy block reads product, so the first access must come after a load. The cached value
     * is kept even after onCountdownTimerFinished reloads the product.
     */
    private val rechargeProduct: RechargeProduct? by lazy {
        rechargeRepository.checkRechargeable(product)
    }

    // region: Actions from outside
    fun init(
        product: Storefront.Product?,
        productId: String?,
        productHandle: String?,
        variantId: String?,
        collectionId: String?,
        collectionTitle: String?,
        isFromPlusSizeCollection: Boolean,
        source: ProductViewSource?
    ) {
        this.isFromPlusSizeCollection = isFromPlusSizeCollection
        this.collectionId = collectionId
        this.collectionTitle = collectionTitle
        setupProduct(product, productId, productHandle, variantId, source)
    }

    /**
     * Always emits Back with a null payload.
     */
    fun onBackPressed(requestCode: Int) {
        setNavigationEvent(NavigationEvent.Back(null))
    }

    /**
     * Applies the chosen subscription purchase option to the selected cart item and adds it to the cart.
     */
    fun subscriptionPurchaseOptionSelected(option: RechargeSubscriptionOption?, source: AddToCartSource) {
        // Runs only when a variant is selected and available for sale. A null option leaves both
        // purchase type and interval null on the result of copy().
        getSelectedCartItem()?.let { cartItem ->
            cartItem.rechargeProduct = rechargeProduct?.copy()?.apply {
                selectedPurchaseType = option?.purchaseType
                selectedIntervalFrequency = option?.orderInterval
            }

            addToCart(cartItem, source)
        }
    }

    /**
     * Stops the mapper's pending async work and its countdown timer. Call this when the screen is
     * torn down.
     */
    fun onDestroy() {
        pdpBlockViewMapper.cancelAsyncRequests()
        pdpBlockViewMapper.cancelCountdownTimer()
    }

    /**
     * Needs a loaded product, because it reads the lateinit property.
     */
    fun syncCountdownTimer() {
        pdpBlockViewMapper.syncCountdownTimer(product)
    }

    /**
     * Produces a FavoritingAllowedChanged payload from the repository's current login state.
     */
    fun onUserLoggedIn() = onStateChanged(PDPAction.UserLoggedIn)
    // endregion

    // region: Actions from the UI
    override fun onStateChanged(action: PDPAction) {
        // The payload is not built now. The lambda is queued on the mapper, so payloads are
        // created in queue order and each one sees the selection state left by the one before.
        pdpBlockViewMapper.addToQueue {
            createPayload(action)
        }
    }

    override fun notifyWhenAvailable() {
        // An expired token shows the login dialog straight away, with no option check.
        if (userRepository.userToken.isExpired()) {
            val loginRequiredDialogData = getLoginRequiredDialogData()
            navigationLiveEvent.value =
                NavigationEvent.SubscribeToBackInStockLoginRequiredDialog(
                    subscribeToBackInStockDialogData = loginRequiredDialogData,
                    product = product
                )
        } else {
            // handleOptionSelection runs this block only when selectedVariant is non-null, so the
            // let always proceeds here.
            handleOptionSelection {
                selectedVariant?.let { variant ->
                    val rawId = rawIdHelper.rawId(variant)
                    // Assigns with value, which takes effect synchronously and must happen on the
                    // main thread.
                    navigationLiveEvent.value =
                        NavigationEvent.SubscribeToBackInStockConfirmationDialog(
                            confirmationMessageStringResId =
                                R.string.product_details_notify_when_available_confirmation
                        )
                    analyticsHelper.subscribeToBackInStock(rawId)
                }
            }
        }
    }

    override fun onCountdownTimerFinished() {
        // Re-fetches by the current product's id, with no handle and no variant id. A null product
        // forces the network path, and loadProduct turns fetch failures into the
        // unavailable-product message itself.
        viewModelScope.launch {
            loadProduct(
                product = null,
                productId = product.id.toString(),
                productHandle = null,
                variantId = null
            )
        }
    }

    override fun openProductFromUGC(productId: String) {
        // Converts the id before comparing it with the current product's id. If it is the same
        // product, nothing happens.
        val productIdRaw = rawIdHelper.toProductId(productId)
        if (product.id.toString() != productIdRaw) {
            setNavigationEvent(
                NavigationEvent.ProductDetails(
                    productId = productIdRaw,
                    productViewSource = ProductViewSource.pdp_four_sixty_block
                )
            )
        }
    }

    override fun openProductByHandle(productHandle: String) {
        // This and the open*, share and shop-similar methods below only wrap their arguments in a
        // NavigationEvent and post it; the screen observing navigationLiveEvent acts on it.
        setNavigationEvent(
            NavigationEvent.ProductDetails(productHandle = productHandle, productViewSource = ProductViewSource.pdp_image_banner)
        )
    }

    override fun openFullImageActivity(imageUrl: String?) {
        setNavigationEvent(NavigationEvent.FullImage(imageUrl))
    }

    override fun openFullImageSharedActivity(imageView: ImageView, imageUrl: String?) {
        setNavigationEvent(NavigationEvent.FullImageShared(imageView, imageUrl))
    }

    override fun openWebViewActivity(title: String?, url: String?, showPageTitle: Boolean) {
        setNavigationEvent(NavigationEvent.WebView(title, url, showPageTitle))
    }

    override fun openProductDescription(title: String, description: String) {
        setNavigationEvent(NavigationEvent.ProductDescription(title, description))
    }

    override fun shareProduct(shareMessage: String) {
        setNavigationEvent(NavigationEvent.Share(shareMessage))
    }

    override fun openCollectionActivity(collectionId: String) {
        setNavigationEvent(
            NavigationEvent.Collection(collectionId, CollectionViewSource.pdp_image_banner)
        )
    }

    override fun openVideoPlayer(source: String) {
        // Routes to the same VideoPlayer event as openNonExternalProductVideoPlayer.
        openNonExternalProductVideoPlayer(source)
    }

    override fun openProduct(product: Storefront.Product, variantId: String?, source: ProductViewSource) {
        setNavigationEvent(
            NavigationEvent.ProductDetails(product, variantId, productViewSource = source)
        )
    }

    override fun openNonExternalProductVideoPlayer(source: String) {
        setNavigationEvent(NavigationEvent.VideoPlayer(source))
    }

    override fun openExternalProductVideoPlayer(youtubeVideoId: String) {
        setNavigationEvent(NavigationEvent.YoutubePlayer(youtubeVideoId))
    }

    override fun openReviews(productWithReviews: ProductWithReview) {
        setNavigationEvent(NavigationEvent.Reviews(productWithReviews))
    }

    override fun openWriteReview(rating: Float, product: Storefront.Product) {
        setNavigationEvent(NavigationEvent.WriteReview(rating, product))
    }

    override fun openUGC(productRawId: String) {
        setNavigationEvent(NavigationEvent.UGC(productRawId))
    }

    override fun openFavoriteLoginDialog() {
        val loginRequiredDialogData = getLoginRequiredDialogData()
        setNavigationEvent(NavigationEvent.FavoriteLoginDialog(loginRequiredDialogData, product))
    }

    /**
     * newState true means add and false means remove. The favorite payload is queued only after
     * the repository call reports success, so a failed call leaves the shown state unchanged.
     */
    override fun changeProductFavorite(newState: Boolean) {
        if (newState) {
            // With several lists, a dialog picks the list. It gets the selected variant's raw id,
            // or null when no variant is chosen, rather than the default variant.
            if (wishlistRepository.supportsMultiWishlist()) {
                setNavigationEvent(
                    NavigationEvent.FavoriteAddDialog(product, selectedVariant?.let { rawIdHelper.rawId(it) })
                )
            } else {
                // With a single list, the add runs in a coroutine, and ToggleFavorite is queued
                // only if it returned true.
                viewModelScope.launch {
                    if (addSelectedVariantToWishlist()) {
                        onStateChanged(PDPAction.ToggleFavorite(newState))
                    }
                }
            }
        } else {
            // Removes the product from every list. A NoVariantsToRemoveFromWishlistException still
            // counts as success through handleWishlistError.
            viewModelScope.launch {
                if (removeProductFromWishlist()) {
                    onStateChanged(PDPAction.ToggleFavorite(newState))
                }
            }
        }
    }

    override fun openInstallmentPaymentDialog() {
        setNavigationEvent(NavigationEvent.InstallmentPaymentDialog)
    }

    override fun shopSimilar(imageUrl: String) {
        setNavigationEvent(NavigationEvent.ShopSimilar(PhotoSearchData.ImageUrl(imageUrl)))
    }

    override fun openColoredProduct(productOptionPosition: Int, productOptionValuePosition: Int) {
        // productOptionPosition indexes the list directly and throws when out of range. A bad
        // value position just yields null, and then nothing happens.
        val coloredProduct = (productOptions[productOptionPosition] as? ColoredProductOption)
            ?.values
            ?.getOrNull(productOptionValuePosition)
            ?.product

        coloredProduct?.let { product ->
            navigationLiveEvent.value =
                NavigationEvent.ProductDetails(
                    product = product,
                    fromColoredProduct = true,
                    productViewSource = ProductViewSource.pdp_colored_product_selected
                )
        }
    }

    override fun openSisterProduct(productOptionValuePosition: Int) {
        // Values use get, so an out-of-range value position throws, while a missing sister option
        // does nothing. The event is assigned with value, on the caller's thread.
        pdpBlocksRepository.getSisterProductOption(product)
            ?.values
            ?.get(productOptionValuePosition)
            ?.productHandle
            ?.let { productHandle ->
                navigationLiveEvent.value =
                    NavigationEvent.ProductDetails(
                        productHandle = productHandle,
                        fromColoredProduct = true,
                        productViewSource = ProductViewSource.pdp_sister_products_block
                    )
            }
    }

    /**
     * Add to cart and Shop Pay share one flow. The source only decides what happens after a
     * successful add.
     */
    override fun addToCartAttempt() = handleAddToCartWithOptionSelection(AddToCartSource.ADD_TO_CART)

    override fun openShopPayCheckout() = handleAddToCartWithOptionSelection(AddToCartSource.SHOP_PAY)
    // endregion

    // region: private methods
    private fun setNavigationEvent(navigationEvent: NavigationEvent) {
        // postValue may be called from any thread, and the observer receives the value later on
        // the main thread. Two posts before delivery keep only the last one.
        navigationLiveEvent.postValue(navigationEvent)
    }

    private fun setupProduct(
        newProduct: Storefront.Product?,
        productId: String?,
        productHandle: String?,
        variantId: String?,
        source: ProductViewSource?
    ) {
        // Loads first, then logs the view, then saves to recently viewed. If the first load fails,
        // product stays uninitialized, reading it in logProductViewed throws, and the catch logs
        // it, so no view is recorded.
        viewModelScope.launch {
            try {
                loadProduct(
                    product = newProduct,
                    productId = productId,
                    productHandle = productHandle,
                    variantId = variantId
                )
                analyticsHelper.logProductViewed(
                    product = product,
                    collectionId = collectionId,
                    collectionTitle = collectionTitle,
                    source = source
                )
                recentlyViewedRepository.saveItem(product)
            } catch (e: Exception) {
                logger.logError(
                    with(Logger) { this@ProductDetailsViewModel.TAG },
                    e.localizedMessage,
                    e
                )
            }
        }
    }

    private suspend fun loadProduct(
        product: Storefront.Product?,
        productId: String?,
        productHandle: String?,
        variantId: String?
    ) {
        // Loading is shown before any fetch, and both branches below hide it.
        showLoading()

        // A product passed in skips the network. Any Throwable from the fetch becomes null and is
        // treated the same as a product that was not found.
        val loadedProduct = product ?: try {
            pdpBlocksRepository.fetchProduct(
                productId = productId,
                productHandle = productHandle,
                variantId = variantId
            )
        } catch (e: Throwable) {
            null
        }

        if (loadedProduct != null) {
            this.product = loadedProduct
            // Chooses a variant only when the id matches one. Otherwise the option setup below
            // decides.
            setSelectedVariantById(loadedProduct, variantId)
            variantImageMapper = VariantImageMapper(loadedProduct, isFromPlusSizeCollection)
            // Warms the wishlist cache before the blocks are built. A failure is only logged, and
            // the blocks are built anyway.
            if (wishlistRepository.isWishlistEnabled()) {
                try {
                    wishlistRepository.getWishlistCache()
                } catch (e: Exception) {
                    logger.logError(
                        with(Logger) { this@ProductDetailsViewModel.TAG },
                        e.message.orEmpty(),
                        e
                    )
                }
            }
            setupBlocks()
            hideLoading()
        } else {
            hideLoading()
            // Shows the unavailable-product message through the base class helper and dismisses
            // the screen.
            showErrorAndDismiss(R.string.product_details_unavailable_product_message)
        }
    }

    private fun setProductToBeLaunchedExtra(
        intent: Intent,
        collectionResultActions: MutableList<CollectionResultAction>
    ) {
        getProductToBeLaunched()?.let { product ->
            intent.putExtra("product_launched", product)
            collectionResultActions.add(CollectionResultAction.COUNTDOWN_TIMER_FINISH)
        }
    }

    private fun getProductVariant(): ProductWithVariantId? {
        if (!this::product.isInitialized) return null
        return getSelectedVariantOrDefault()
            ?.let { variant ->
                rawIdHelper.rawId(variant)
                    ?.let { variantId ->
                        ProductWithVariantId(product, variantId)
                    }
            }
    }

    private fun getProductToBeLaunched(): Storefront.Product? {
        if (!this::product.isInitialized) return null
        return product.takeIf {
            pdpCountdownTimerHelper.hasCountdownTimerMetafield(it)
        }
    }

    private fun setSelectedVariantById(product: Storefront.Product, variantId: String?) {
        // Matches on the raw variant id. A null variants list or no match leaves selectedVariant
        // null.
        selectedVariant = product.variantsObjects
            ?.find { variant ->
                rawIdHelper.rawId(variant) == variantId
            }
    }

    private fun getSelectedVariantOrDefault(): Storefront.ProductVariant? {
        // Falls back to the product's first variant when none is chosen. The wishlist add uses
        // this path.
        return selectedVariant
            ?: product.firstVariant
    }

    internal suspend fun setupBlocks() {
        // The gallery index is derived from a preselected variant before the options are set up,
        // and the options must be set up before map runs, because map reads
        // productOptionsSelectionMap and selectedVariant.
        selectedVariant?.let { updateGallerySelectedIndexBasedOnVariant(it) }
        setupProductOptions()
        val items = pdpBlockViewMapper.map(
            product = product,
            selectedVariant = selectedVariant,
            productOptionsSelectionMap = productOptionsSelectionMap,
            isFromPlusSizeCollection = isFromPlusSizeCollection,
            galleryImageSelectedIndex = galleryImageSelectedIndex
        )

        // Passes a mutable copy of the items. The mapper publishes the resulting state into
        // pdpBlocksStateLiveData.
        pdpBlockViewMapper.beginSync(
            items = items.toMutableList(),
            blocksStateLiveData = pdpBlocksStateLiveData
        )
    }
    // endregion

    // region: Actions from the UI mapper
    suspend fun createPayload(action: PDPAction): PDPPayload? {
        // Called from the lambda queued in onStateChanged. A null result comes only from a gallery
        // change that selects nothing.
        return when (action) {
            is PDPAction.ToggleFavorite ->
                PDPPayload.FavoriteChanged(action.newState)

            is PDPAction.ProductOptionValueSelected ->
                updateProductOption(
                    action.productOptionPosition,
                    action.productOptionValuePosition
                )

            is PDPAction.VariantSelectionNeeded ->
                PDPPayload.VariantSelectionNeeded(action.index)

            is PDPAction.GalleryImageChanged ->
                updateProductOptionFromImage(action.imageUrl, action.newSelectedIndex)

            PDPAction.UserLoggedIn ->
                PDPPayload.FavoritingAllowedChanged(userRepository.isUserLoggedIn)
        }
    }
    // endregion

    private fun getSelectedCartItem(): CartItem? {
        // Returns null when the product is missing, no variant is selected, or the variant is not
        // for sale. In that case the add-to-cart flows do nothing.
        return safeLet(product, selectedVariant) { product, selectedVariant ->
            if (selectedVariant.isAvailableForSale)
                CartItem(product, selectedVariant, rechargeProduct = rechargeProduct)
            else null
        }
    }

    private fun handleAddToCartWithOptionSelection(source: AddToCartSource) {
        handleOptionSelection {
            getSelectedCartItem()?.let { cartItem ->
                if (rechargeRepository.isEnabled && rechargeProduct != null) {
                    setNavigationEvent(
                        NavigationEvent.SubscriptionDialog(rechargeProduct!!.getSubscriptionOptions(cartItem), source)
                    )
                } else {
                    addToCart(cartItem, source)
                }
            }
        }
    }

    private fun addToCart(item: CartItem, source: AddToCartSource) {
        viewModelScope.launch {
            try {
                // The analytics source is always pdp_direct_add, whatever AddToCartSource is.
                val cartAnalyticsParams = CartAnalyticsParams(
                    cartAddSource = CartAddSource.pdp_direct_add,
                    cartAddType = CartAddType.product_add,
                    collectionId = collectionId,
                    collectionTitle = collectionTitle
                )

                cartRepository.addProduct(item, cartAnalyticsParams)
            } catch (e: Throwable) {
                // Only UserException messages are shown to the user; any other failure is logged.
                // Either way nothing was added, so the navigation after adding is skipped.
                if (e is UserException) {
                    setNavigationEvent(
                        NavigationEvent.ErrorDialog(
                            e.message ?: resourceRepository.getString(R.string.common_something_went_wrong)
                        )
                    )
                } else {
                    logger.logError("ProductDetailsViewModel", "error adding to cart", e)
                }
                return@launch
            }
            // Reached only after addProduct returns without throwing.
            addToCartNavigation(source)
        }
    }

    private suspend fun addToCartNavigation(source: AddToCartSource) {
        when (source) {
            // Shop Pay goes to checkout. A plain add shows the floating cart with the new count
            // when it is enabled, or opens the cart screen otherwise.
            AddToCartSource.SHOP_PAY -> setNavigationEvent(NavigationEvent.Checkout(paymentType = PaymentType.SHOP_PAY))

            AddToCartSource.ADD_TO_CART -> {
                if (floatingCartEnabled()) {
                    floatingCartAddProductLiveEvent.postValue(cartRepository.itemsCount)
                } else {
                    setNavigationEvent(NavigationEvent.Cart)
                }
            }
        }
    }

    /**
     * Missing theme options count as disabled.
     */
    private fun floatingCartEnabled() = belvirexConfiguration.themeOptions?.floatingCart.orFalse()
    private fun getLoginRequiredDialogData(): ImageWithMessageDialogData {
        // Uses the configured favorites background with isFromAppLogo false. Without one it uses
        // the app's main logo with isFromAppLogo true, and that logo may itself be null.
        val (photoUrl, isFromAppLogo) = belvirexConfiguration.themeOptions?.favoritesBackground?.let {
            Pair(it, false)
        } ?: Pair(belvirexConfiguration.app?.mainLogo, true)

        return ImageWithMessageDialogData(
            dialogText = getNotLoggedInMessage(),
            positiveButtonText = getNotifyBackInStockDialogPositiveMessage(),
            photoUrl = photoUrl,
            isFromAppLogo = isFromAppLogo
        )
    }

    /**
     * A configured favorite message wins over the built-in string.
     */
    private fun getNotLoggedInMessage() =
        belvirexConfiguration.themeOptions?.favoriteMessage
            ?: getFavoriteDialogMessage()

    private fun getNotifyBackInStockDialogPositiveMessage(): String {
        // The button text says create account or sign in only when account creation is enabled.
        return if (belvirexConfiguration.isAccountCreationEnabled) {
            resourceRepository.getString(R.string.common_create_account_or_sign_in)
        } else {
            resourceRepository.getString(R.string.common_sign_in)
        }
    }

    private fun handleOptionSelection(onSelectedOptionAction: () -> Unit) {
        // Runs the action when the choice is complete. Otherwise it queues VariantSelectionNeeded
        // with the option index to highlight.
        val indexOfFirstProductOptionNotSelected = firstUnselectedOptionIndex()
        if (indexOfFirstProductOptionNotSelected == null) {
            onSelectedOptionAction()
        } else {
            onStateChanged(PDPAction.VariantSelectionNeeded(indexOfFirstProductOptionNotSelected))
        }
    }

    private fun firstUnselectedOptionIndex(): Int? {
        // Returns null only when a variant is selected. For example, with options [Size, Color]
        // and map {Size: 1, Color: null}, the result is 1. If every option holds an index but no
        // variant matched, or there are no options, the result is 0.
        return if (selectedVariant != null) {
            null
        } else {
            productOptions.indexOfFirst { productOption -> productOptionsSelectionMap[productOption.name] == null }
                .takeIf { it != -1 }
                ?: 0
        }
    }

    private suspend fun setupProductOptions() {
        // Without a variant-selection block, the options and map are left as they are.
        if (!pdpBlocksRepository.containsVariantSelectionBlock()) return

        productOptions = pdpBlocksRepository.getProductOptions(product)
        hasColoredProductOption = getColoredProductOption() != null
        setupProductOptionsSelection()
    }

    private fun setupProductOptionsSelection() {
        // Resets every current option to unchosen, so a reload starts from the variant or the
        // auto-select rules rather than the old choices.
        productOptions.forEach { productOption ->
            productOptionsSelectionMap[productOption.name] = null
        }
        val selectedVariant = this.selectedVariant
        // A known variant fills the map directly. Otherwise the colored option comes first, then
        // single-value options, then the plus-size pick or the auto-select rules.
        if (selectedVariant != null) {
            setProductOptionsSelectionFromVariant(selectedVariant)
        } else {
            if (hasColoredProductOption) setupColoredProductOptionSelection()

            setSelectionOfOptionsWithSingleValue()

            if (isFromPlusSizeCollection && product.hasPlusSizeVariant()) {
                autoSelectPlusSizeOptionOnPDPOpen()
            } else if (shouldAutoSelectOnPDPOpen()) {
                autoSelectOptionsOnPDPOpen()
            }
        }
    }

    /**
     * A dropdown selector auto-selects only for the PDP_OPEN or GALLERY_CHANGE config types. An
     * inline selector always does, and no selector never does.
     */
    fun shouldAutoSelectOnPDPOpen() =
        when {
            pdpBlocksRepository.hasDropdownVariantSelector() ->
                autoSelectVariantConfig.type in listOf(AutoSelectVariantType.PDP_OPEN, AutoSelectVariantType.GALLERY_CHANGE)
            pdpBlocksRepository.hasInlineVariantSelector() -> true
            else -> false
        }

    private fun setSelectionOfOptionsWithSingleValue() {
        val singleValueOptions =
            productOptions.filter { productOption ->
                productOption.values.size == 1
            }

        // An option with one value can only be at index 0, so it is marked chosen.
        singleValueOptions.forEach { productOption ->
            productOptionsSelectionMap[productOption.name] = SINGLE_OPTION_INDEX
        }

        // The match is computed first but assigned only when every option is chosen. For example,
        // a product whose Size and Color each have one value gets that variant immediately.
        val variant = getFirstVariantFromProductOptionsSelection()
        if (areAllProductOptionsSelected()) {
            selectedVariant = variant
        }
    }

    private fun autoSelectPlusSizeOptionOnPDPOpen() {
        // Prefers an available plus-size variant and falls back to any plus-size one. No options
        // are excluded.
        val plusSizeVariant =
            product.firstAvailablePlusSizeVariant
                ?: product.firstPlusSizeVariant
        plusSizeVariant?.let { setProductOptionsSelectionFromVariant(it, emptyList()) }
    }

    private fun autoSelectOptionsOnPDPOpen() {
        // Nothing is auto-selected when the product has no images.
        val firstImageUrl = pdpBlocksRepository.getImagesUrls(product, isFromPlusSizeCollection).firstOrNull()

        if (firstImageUrl != null) {
            // Uses the first image's variant if it is for sale, then the first available variant,
            // then the first variant.
            val variant =
                variantImageMapper.getVariantForImage(firstImageUrl)
                    .takeIf { it?.isAvailableForSale.orFalse() }
                    ?: product.firstAvailableVariant
                    ?: product.firstVariant

            variant?.let { variant ->
                setProductOptionsSelectionFromVariant(
                    variant,
                    excludedOptions =
                        if (autoSelectVariantConfig.isNoChangeType || pdpBlocksRepository.hasInlineVariantSelector()) {
                            emptyList()
                        } else {
                            autoSelectVariantConfig.excludedOptions
                        }
                )
            }
        }
    }

    private fun setProductOptionsSelectionFromVariant(
        variant: Storefront.ProductVariant,
        excludedOptions: List<String> = emptyList()
    ) {
        val selectedOptions = variant.selectedOptions ?: emptyList()
        val filteredProductOptions = filterExcludedProductOptions(excludedOptions)

        // Turns each of the variant's name/value pairs into an index. For example, Size=M with
        // values [S, M, L] gives ("Size", 1). Values that are not found, excluded options and
        // names missing from the map are skipped.
        selectedOptions.mapNotNull { selectedOption ->
            filteredProductOptions.firstOrNull { it.name == selectedOption.name }
                ?.values
                ?.indexOfFirst { it.name == selectedOption.value }
                ?.takeIf { it != -1 }
                ?.let { Pair(selectedOption.name, it) }
        }.forEach { optionEntry ->
            if (productOptionsSelectionMap.containsKey(optionEntry.first)) {
                productOptionsSelectionMap[optionEntry.first] = optionEntry.second
            }
        }

        // The colored option is always reset to the current product's entry.
        setupColoredProductOptionSelection()
        // The variant is assigned only when every option holds an index. An excluded option left
        // null therefore keeps the previous selectedVariant.
        if (areAllProductOptionsSelected()) selectedVariant = variant
    }

    private fun setupColoredProductOptionSelection() {
        getColoredProductOption()?.let { option ->
            setSelectedColoredProduct(product, option)
        }
    }

    private fun getColoredProductOption(): ColoredProductOption? {
        return productOptions.firstNotNullOfOrNull { option ->
            option as? ColoredProductOption
        }
    }

    private fun setSelectedColoredProduct(
        product: Storefront.Product,
        coloredProductOption: ColoredProductOption
    ) {
        // Finds the colored value that points at this product. A result of -1 becomes null, which
        // leaves the option unchosen.
        val index = coloredProductOption.values.indexOfFirst {
            it.product.id == product.id
        }
        productOptionsSelectionMap[coloredProductOption.name] = index.takeIf { it != -1 }
    }

    private fun updateProductOptionFromImage(
        imageUrl: String,
        newSelectedIndex: Int
    ): PDPPayload.SelectedProductOptionsChanged? {
        // The index is stored even when the options are not changed.
        galleryImageSelectedIndex = newSelectedIndex
        if (!shouldUpdateProductFromImage) return null

        // An image that is linked to no variant gives a null payload.
        val variant = variantImageMapper.getVariantForImage(imageUrl)
        if (variant != null) {
            setProductOptionsSelectionFromVariant(variant, autoSelectVariantConfig.excludedOptions)

            return pdpBlockViewMapper.buildSelectedProductOptionsChangedPayload(
                product = product,
                selectedVariant = selectedVariant,
                galleryImageSelectedIndex = galleryImageSelectedIndex,
                hasAvailableVariantFromSelectedOptions = hasAvailableVariantFromMatchingSelectedOptions(),
                productOptionsSelectionMap = productOptionsSelectionMap,
                pdpBlockViewItems = getBlocks()
            )
        }
        return null
    }

    private fun shouldUpdateProductOptionFromImage(): Boolean {
        // Requires the gallery-change config type, no colored option, and at least one option left
        // after exclusions.
        val autoSelectVariantConfigGalleryChange =
            autoSelectVariantConfig.isGalleryChangeType && !hasColoredProductOption
        val filteredProductOptions = filterExcludedProductOptions(autoSelectVariantConfig.excludedOptions)
        return autoSelectVariantConfigGalleryChange && filteredProductOptions.isNotEmpty()
    }

    private fun updateProductOption(
        productOptionPosition: Int,
        productOptionValuePosition: Int
    ): PDPPayload.SelectedProductOptionsChanged {
        // productOptionPosition indexes the list directly and throws when out of range.
        val productOption = productOptions[productOptionPosition]
        productOptionsSelectionMap[productOption.name] = productOptionValuePosition

        // The match for a partial choice is used only to move the gallery. selectedVariant changes
        // only once every option is chosen, and otherwise keeps its old value.
        val variant = getFirstVariantFromProductOptionsSelection()
        if (areAllProductOptionsSelected()) {
            selectedVariant = variant
        }

        (selectedVariant ?: variant)?.let { selectedVariant ->
            updateGallerySelectedIndexBasedOnVariant(selectedVariant)
        }

        return pdpBlockViewMapper.buildSelectedProductOptionsChangedPayload(
            product = product,
            selectedVariant = selectedVariant,
            galleryImageSelectedIndex = galleryImageSelectedIndex,
            hasAvailableVariantFromSelectedOptions = hasAvailableVariantFromMatchingSelectedOptions(),
            productOptionsSelectionMap = productOptionsSelectionMap,
            pdpBlockViewItems = getBlocks()
        )
    }

    /**
     * An empty map counts as fully chosen.
     */
    private fun areAllProductOptionsSelected() =
        !productOptionsSelectionMap.containsValue(null)

    private fun getFirstVariantFromProductOptionsSelection(): Storefront.ProductVariant? {
        val selectedOptions = generateSelectedOptions()
        return product.variantFromMatchingSelectedOptions(selectedOptions)
    }

    private fun hasAvailableVariantFromMatchingSelectedOptions(): Boolean {
        val selectedOptions = generateSelectedOptions()
        return product.hasAvailableVariantFromMatchingSelectedOptions(selectedOptions)
    }

    /**
     * Builds name/value pairs from the chosen indices, skipping colored options and unchosen ones.
     * For example, {Size: 1} over [S, M, L] gives Size=M.
     */
    private fun generateSelectedOptions() =
        productOptions.mapNotNull { productOption ->
            if (productOption is ColoredProductOption) return@mapNotNull null

            val selectedProductOptionValueIndex =
                productOptionsSelectionMap[productOption.name] ?: return@mapNotNull null
            // The index is not bounds-checked here. It came from this same option's values.
            val selectedProductOptionValue = productOption.values[selectedProductOptionValueIndex]

            Storefront.SelectedOption().apply {
                name = productOption.name
                this.value = selectedProductOptionValue.name
            }
        }

    /**
     * Matching is case-insensitive, so "size" excludes an option named "Size".
     */
    private fun filterExcludedProductOptions(excludedOptions: List<String>) =
        productOptions.filterNot { productOption ->
            excludedOptions.any { it.equals(productOption.name, ignoreCase = true) }
        }

    private fun getFavoriteDialogMessage(): String {
        // The application name is inserted into whichever favorites string applies.
        val appName = belvirexBaseApplication.applicationName
        return if (belvirexConfiguration.isAccountCreationEnabled) {
            resourceRepository.getString(
                R.string.common_create_account_to_save_favorites,
                appName
            )
        } else {
            resourceRepository.getString(R.string.common_sign_in_to_save_favorites, appName)
        }
    }

    private fun isFavorited(): Boolean {
        return pdpBlocksStateLiveData.value?.isFavorited.orFalse()
    }

    private suspend fun addSelectedVariantToWishlist(): Boolean {
        // Uses the selected or first variant and adds it to the first list in the cache. Returns
        // false when the product has no variant.
        val selectedVariant = getSelectedVariantOrDefault() ?: return false
        return try {
            val wishlist = wishlistRepository.getWishlistCache()
            // When no wishlist exists nothing is saved, so false keeps the favorite state.
            val defaultWishlistId = wishlist.values.firstOrNull()?.listId ?: return false
            wishlistRepository.addItemToWishlistWithId(
                wishlistId = defaultWishlistId,
                variantId = rawIdHelper.rawId(selectedVariant),
                product = product,
                wishlistAddType = WishlistAddType.product,
                collectionId = collectionId,
                collectionName = collectionTitle
            )
            true
        } catch (e: Throwable) {
            handleWishlistError(e)
        }
    }

    private suspend fun removeProductFromWishlist(): Boolean =
        try {
            // A null variantId is passed along with the product.
            wishlistRepository.removeFavoriteFromAllLists(variantId = null, product = product)
            true
        } catch (e: Throwable) {
            handleWishlistError(e)
        }

    private fun handleWishlistError(throwable: Throwable): Boolean {
        when {
            // This exception counts as a successful removal, and no dialog is shown.
            throwable is WishlistException.NoVariantsToRemoveFromWishlistException -> return true
            // These three wishlist errors show the generic update-failed message. Any other
            // throwable uses getWishlistError.
            throwable == WishlistException.FetchWishlistException() ||
                throwable == WishlistException.AddToWishlistException() ||
                throwable == WishlistException.RemoveFromWishlistException() ->
                setNavigationEvent(
                    NavigationEvent.ErrorDialog(
                        resourceRepository.getString(
                            R.string.common_update_wish_list_error_dialog_message
                        )
                    )
                )

            else -> setNavigationEvent(NavigationEvent.ErrorDialog(getWishlistError(throwable)))
        }
        // Every path except the one above reports failure.
        return false
    }

    private fun updateGallerySelectedIndexBasedOnVariant(variant: Storefront.ProductVariant) {
        // Calculate the selectedIndex only for non colored products
        if (hasColoredProductOption) return

        variantImageMapper.getIndexOfImageForVariant(variant)?.let {
            galleryImageSelectedIndex = it
        }
    }

    /**
     * Empty until the mapper has published state.
     */
    private fun getBlocks(): List<PDPBlockViewItem> = pdpBlocksStateLiveData.value?.blocks ?: emptyList()

    companion object {
        // Value index stored for options that have exactly one value.
        private const val SINGLE_OPTION_INDEX: Int = 0
    }
}
