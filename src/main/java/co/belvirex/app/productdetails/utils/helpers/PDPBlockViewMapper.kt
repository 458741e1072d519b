/*
 * Turns the product and the configured block list into block view items, then publishes block
 * states through the view model's LiveData. map builds the items, and beginSync posts them once
 * and starts loaders for reviews, related products, recently viewed products and UGC, each
 * swapping its empty block for a filled one. Later changes, such as favorites, option choices and
 * countdown refreshes, go through one Mutex so each reads the newest state before replacing it.
 * Every coroutine runs in one main-thread scope that cancelAsyncRequests clears.
 */
package co.belvirex.app.productdetails.utils.helpers

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.R
import co.belvirex.app.models.app.ProductWithReview
import co.belvirex.app.productdetails.utils.enums.PDPViewType
import co.belvirex.app.productdetails.utils.enums.ProductAvailabilityType
import co.belvirex.app.productdetails.utils.enums.ProductOptionType
import co.belvirex.app.productdetails.utils.pokos.PDPBlockState
import co.belvirex.app.productdetails.utils.pokos.viewitems.CountdownTimerViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.GalleryViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ImageBannerViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.InstallmentProviderViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.LinkViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.PaymentViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ProductDescriptionViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ProductInfoViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ProductTagsViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ProductVideoViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ProductsViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ReviewsViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ShareViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.SubscriptionViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.UGCViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.VariantSelectionViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.VideoBannerViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoption.ProductOptionInlineViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoptionvalue.ProductOptionValueInlineViewItem
import co.belvirex.app.productdetails.utils.repositories.blocks.PDPBlocksRepository
import co.belvirex.app.productdetails.utils.repositories.productreview.ProductReviewRepository
import co.belvirex.app.productdetails.utils.repositories.productreview.ProductReviewRepositoryInterface
import co.belvirex.app.productdetails.utils.repositories.relatedproducts.RelatedProductsRepository
import co.belvirex.app.productdetails.utils.repositories.relatedproducts.RelatedProductsRepositoryInterface
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload
import co.belvirex.app.productdetailsmodels.models.blocks.ImageBannerDestination
import co.belvirex.app.productdetailsmodels.models.blocks.NostoRelationship
import co.belvirex.app.productdetailsmodels.models.blocks.PDPBlock
import co.belvirex.app.search.utils.repositories.photosearch.PhotoSearchRepository
import co.belvirex.app.ugc.data.UGCRepository
import co.belvirex.app.ugc.data.UGCRepositoryInterface
import co.belvirex.app.utils.extensions.shopify.isAvailableForSale
import co.belvirex.app.utils.extensions.shopify.firstVariant
import co.belvirex.app.utils.extensions.shopify.getVariantsList
import co.belvirex.app.utils.helpers.PriceHelper
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.helpers.SuspendAsyncHelper
import co.belvirex.app.utils.helpers.countdowntimer.CountdownTimerStateHolder
import co.belvirex.app.utils.helpers.pdpcountdowntimerhelper.PDPCountdownTimerHelper
import co.belvirex.app.utils.repositories.installmentpayments.InstallmentPaymentRepository
import co.belvirex.app.utils.repositories.installmentpayments.InstallmentPaymentRepositoryInterface
import co.belvirex.app.utils.repositories.recentlyviewed.RecentlyViewedRepository
import co.belvirex.app.utils.repositories.recentlyviewed.RecentlyViewedRepositoryInterface
import co.belvirex.app.utils.repositories.recharge.RechargeRepository
import co.belvirex.app.utils.repositories.recharge.RechargeRepositoryInterface
import co.belvirex.app.utils.repositories.user.UserRepository
import co.belvirex.app.utils.repositories.user.UserRepositoryInterface
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import co.belvirex.utilities.Logger
import com.shopify.buy3.Storefront
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Turns a product into the blocks of the settings, loads the blocks whose data comes from other
 * services (reviews, related and recently viewed products, UGC) after the first render, and applies
 * the payloads of the view model's actions one after another.
 */
class PDPBlockViewMapper(
    private val pdpBlocksRepository: PDPBlocksRepository = PDPBlocksRepository(),
    private val wishlistRepository: WishlistRepositoryInterface = WishlistRepository,
    private val userRepository: UserRepositoryInterface = UserRepository,
    private val rechargeRepository: RechargeRepositoryInterface = RechargeRepository,
    private val installmentPaymentRepository: InstallmentPaymentRepositoryInterface = InstallmentPaymentRepository,
    private val productReviewRepository: ProductReviewRepositoryInterface = ProductReviewRepository,
    private val relatedProductsRepository: RelatedProductsRepositoryInterface = RelatedProductsRepository(),
    private val recentlyViewedRepository: RecentlyViewedRepositoryInterface = RecentlyViewedRepository,
    private val ugcRepository: UGCRepositoryInterface = UGCRepository,
    private val pdpCountdownTimerHelper: PDPCountdownTimerHelper = PDPCountdownTimerHelper()
) {
    /**
     * SupervisorJob keeps one failed loader from cancelling the others, and Dispatchers.Main means
     * every read and write of state below happens on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Serializes queued actions, loader replacements and countdown syncs, so each one reads the
     * state the previous one posted; waiting coroutines get the lock in the order they asked for
     * it.
     */
    private val queue = Mutex()
    /**
     * Set by beginSync. Until then, post only updates state.
     */
    private var blocksStateLiveData: MutableLiveData<PDPBlockState>? = null
    /**
     * The state last posted, which every queued update starts from; it begins as no blocks and not
     * favorited.
     */
    private var state = PDPBlockState(emptyList(), false)

    /**
     * Blocks come from the repository in their configured order. Each one becomes a view item, or
     * null when its data or feature is missing, and mapNotNull drops those nulls. The product is
     * remembered for beginSync's loaders. Blocks that load from other services start empty here.
     */
    suspend fun map(
        product: Storefront.Product,
        selectedVariant: Storefront.ProductVariant?,
        productOptionsSelectionMap: Map<String, Int?>,
        isFromPlusSizeCollection: Boolean,
        galleryImageSelectedIndex: Int
    ): List<PDPBlockViewItem> = pdpBlocksRepository.getBlocks().also { currentProduct = product }.mapNotNull { block ->
        when (val type = PDPViewType.fromKey(block.type)) {
            // The heart shows only when the wishlist is enabled; favoriting starts allowed, and
            // the view model can turn it off later with a FavoritingAllowedChanged payload.
            PDPViewType.GALLERY -> GalleryViewItem(
                images = pdpBlocksRepository.getImagesUrls(product, isFromPlusSizeCollection),
                selectedIndex = galleryImageSelectedIndex,
                isFavorited = isFavorited(product),
                isFavoritingAllowed = true,
                showFavorite = wishlistRepository.isWishlistEnabled(),
                showShopSimilar = PhotoSearchRepository.isEnabled
            )
            PDPViewType.PRODUCT_INFO -> productInfo(product, selectedVariant)
            // Both layouts share one item type; the type is kept so the adapter picks the inline
            // or dropdown layout.
            PDPViewType.VARIANT_INLINE, PDPViewType.VARIANT_DROPDOWN ->
                VariantSelectionViewItem(type, productOptions(product, productOptionsSelectionMap))
            // With no variant chosen yet, the add to cart block is available when any variant of
            // the product is for sale.
            PDPViewType.PAYMENT -> payment(selectedVariant, product.getVariantsList().any { it.availableForSale })
            // The banner info is destructured into a logo and an installment count, and the count
            // fills the text. No banner info drops the block.
            PDPViewType.INSTALLMENT_PROVIDER -> installmentPaymentRepository.getInstallmentPaymentBannerInfo()?.let { (logo, count) ->
                InstallmentProviderViewItem(string(R.string.product_details_installments, count), logo)
            }
            PDPViewType.PRODUCT_DESCRIPTION -> ProductDescriptionViewItem(block.title ?: string(R.string.product_details_description), product.descriptionHtml)
            // A link block without a url is dropped, and a missing title becomes empty text.
            PDPViewType.LINK -> block.url?.let { LinkViewItem(block.title.orEmpty(), it, block.source) }
            PDPViewType.PRODUCT_TAGS -> ProductTagsViewItem(product.tags).takeIf { product.tags.isNotEmpty() }
            // The share text is the product title, a space, then the product's share url built
            // from its handle.
            PDPViewType.SHARE -> ShareViewItem(
                block.title ?: string(R.string.product_details_share),
                "${product.title} ${BelvirexBaseApplication.getInstance().getString(R.string.product_details_share_url, product.handle)}"
            )
            PDPViewType.PRODUCT_VIDEO -> block.source?.let { ProductVideoViewItem(block.title.orEmpty(), it) }
            PDPViewType.IMAGE_BANNER -> block.source?.let {
                ImageBannerViewItem(it, block.destination ?: ImageBannerDestination.NONE, block.destinationSource, block.ratioMultiplier ?: 1f)
            }
            PDPViewType.VIDEO_BANNER -> safeVideoBanner(block)
            // Starts empty and is dropped when reviews are disabled; beginSync fills it with the
            // first page.
            PDPViewType.REVIEWS -> ReviewsViewItem().takeIf { productReviewRepository.isEnabled() }
            // Starts empty; when the block sets no relationship, similar products are requested.
            PDPViewType.RELATED_PRODUCTS -> ProductsViewItem(
                type, block.title ?: string(R.string.product_details_related_products), emptyList(), block.relationship ?: NostoRelationship.SIMILAR
            )
            PDPViewType.RECENTLY_VIEWED -> ProductsViewItem(type, block.title ?: string(R.string.product_details_recently_viewed), emptyList())
            PDPViewType.UGC -> UGCViewItem(block.title.orEmpty(), emptyList(), RawIdHelper.rawId(product)).takeIf { ugcRepository.isEnabled() }
            // The recharge check's result is kept only when recharge is enabled; otherwise, or
            // when the check gives null, the block is dropped.
            PDPViewType.SUBSCRIPTION -> rechargeRepository.checkRechargeable(product)
                ?.takeIf { rechargeRepository.isEnabled }?.let(::SubscriptionViewItem)
            // Dropped when the product has no valid future countdown date.
            PDPViewType.COUNTDOWN_TIMER -> countdown(block, product)
            PDPViewType.UNKNOWN -> null
        }
    }

    /** Shows the blocks, then fills the ones that load from other services, each as it arrives. */
    fun beginSync(items: MutableList<PDPBlockViewItem>, blocksStateLiveData: MutableLiveData<PDPBlockState>) {
        // Every later post goes to this LiveData, including posts from loaders and queued actions.
        this.blocksStateLiveData = blocksStateLiveData
        val gallery = items.filterIsInstance<GalleryViewItem>().firstOrNull()
        // The first state takes its favorite flag from the gallery block, or false when there is
        // no gallery.
        post(PDPBlockState(items.toList(), gallery?.isFavorited ?: false))
        // Without a mapped product, no block is loaded and the empty placeholders stay.
        val product = currentProduct ?: return
        items.forEach { item ->
            when (item) {
                is ReviewsViewItem -> load {
                    // The callback-style review fetch is awaited as a suspend call, always for
                    // page 1.
                    val review = SuspendAsyncHelper.runAsSuspendAsync { success, error ->
                        productReviewRepository.fetchProductReviews(RawIdHelper.rawId(product), 1, success, error)
                    }
                    replace(item, ReviewsViewItem(ProductWithReview(product, review)))
                }
                is ProductsViewItem -> load {
                    // Related products come from the related-products repository for the block's
                    // relationship. Recently viewed products come from their repository without
                    // the product now shown, matched by id.
                    val products = if (item.productsType == PDPViewType.RELATED_PRODUCTS) {
                        relatedProductsRepository.getRelatedProducts(product, item.relationship)
                    } else {
                        SuspendAsyncHelper.runAsSuspendAsync { success, error -> recentlyViewedRepository.getItems(success, error) }
                            .map { it.product }.filter { it.id != product.id }
                    }
                    // The replacement is a copy, so replace must find the original placeholder in
                    // state to swap it.
                    replace(item, item.copy(products = products))
                }
                is UGCViewItem -> load { replace(item, item.copy(images = ugcRepository.getUGCImages())) }
                else -> {}
            }
        }
    }

    /** Runs the action after the ones before it and applies its payload, if it gives one. */
    fun addToQueue(action: suspend () -> PDPPayload?) {
        // Every action runs inside the lock, after earlier actions finish, so two quick taps are
        // handled in order.
        scope.launch {
            queue.withLock {
                // An action that returns no payload posts nothing.
                val payload = action() ?: return@withLock
                // Only the option-change payload brings whole new blocks. The other payloads copy
                // the current blocks and change a single field on the gallery or variant item.
                val blocks = when (payload) {
                    is PDPPayload.SelectedProductOptionsChanged -> payload.blocks
                    is PDPPayload.FavoriteChanged -> state.blocks.map { if (it is GalleryViewItem) it.copy(isFavorited = payload.isFavorited) else it }
                    is PDPPayload.FavoritingAllowedChanged -> state.blocks.map { if (it is GalleryViewItem) it.copy(isFavoritingAllowed = payload.isAllowed) else it }
                    is PDPPayload.VariantSelectionNeeded -> state.blocks.map { if (it is VariantSelectionViewItem) it.copy(highlightedIndex = payload.index) else it }
                }
                // The state's favorite flag changes only with FavoriteChanged. For example,
                // FavoriteChanged(true) sets both the gallery's isFavorited and the state's flag
                // to true, while other payloads keep the flag.
                val isFavorited = (payload as? PDPPayload.FavoriteChanged)?.isFavorited ?: state.isFavorited
                // The payload travels with the state, so the activity rebinds holders partially
                // and, for VariantSelectionNeeded, scrolls to the variant block.
                post(PDPBlockState(blocks, isFavorited, payload))
            }
        }
    }

    /**
     * Rebuilds the four blocks that depend on the chosen options and keeps the rest as the same
     * objects. The variant block loses its highlight, and the add to cart block uses the given
     * availability of the chosen options rather than of the whole product.
     */
    fun buildSelectedProductOptionsChangedPayload(
        product: Storefront.Product,
        selectedVariant: Storefront.ProductVariant?,
        galleryImageSelectedIndex: Int,
        hasAvailableVariantFromSelectedOptions: Boolean,
        productOptionsSelectionMap: Map<String, Int?>,
        pdpBlockViewItems: List<PDPBlockViewItem>
    ) = PDPPayload.SelectedProductOptionsChanged(pdpBlockViewItems.map { item ->
        when (item) {
            is GalleryViewItem -> item.copy(selectedIndex = galleryImageSelectedIndex)
            is ProductInfoViewItem -> productInfo(product, selectedVariant)
            is VariantSelectionViewItem -> item.copy(productOptions = productOptions(product, productOptionsSelectionMap), highlightedIndex = null)
            is PaymentViewItem -> payment(selectedVariant, hasAvailableVariantFromSelectedOptions)
            else -> item
        }
    })

    /**
     * The pending countdown sync, if any.
     */
    private var countdownJob: Job? = null

    /** Shows the countdown's time left as of now (after the screen was away). */
    fun syncCountdownTimer(product: Storefront.Product) {
        // A newer sync replaces one still waiting for the lock, so only the latest runs.
        countdownJob?.cancel()
        countdownJob = scope.launch {
            queue.withLock {
                // Each countdown item is rebuilt from a block that keeps only its title. If no
                // countdown can be computed now, for example once the date has passed, the old
                // item stays. There is no payload, so the activity rebinds fully.
                post(state.copy(blocks = state.blocks.map { item ->
                    if (item is CountdownTimerViewItem) countdown(PDPBlock(title = item.title), product) ?: item else item
                }, payload = null))
            }
        }
    }

    /** Stops a countdown update not yet shown. */
    fun cancelCountdownTimer() {
        countdownJob?.cancel()
    }

    /**
     * Cancels the loaders, queued actions and countdown sync, but not the scope itself, so later
     * launches still run.
     */
    fun cancelAsyncRequests() = scope.coroutineContext.cancelChildren()

    /**
     * Set by map, read by beginSync; null until map runs.
     */
    private var currentProduct: Storefront.Product? = null

    private fun isFavorited(product: Storefront.Product): Boolean {
        // Lookup is by raw product id across every list, and is skipped when the wishlist is off.
        return wishlistRepository.isWishlistEnabled() && wishlistRepository.isProductInAnyList(RawIdHelper.rawId(product))
    }

    /**
     * The price is that of the chosen variant, or of the first variant when none is chosen.
     */
    private fun productInfo(product: Storefront.Product, selectedVariant: Storefront.ProductVariant?) = ProductInfoViewItem(
        title = product.title,
        price = PriceHelper.formatPrice((selectedVariant ?: product.firstVariant)?.price)
    )

    /**
     * The checks run in order. A chosen variant for sale is AVAILABLE. No chosen variant but some
     * available is AVAILABLE. Otherwise a logged-in user gets NOTIFY_WHEN_AVAILABLE, and anyone
     * else OUT_OF_STOCK. For example, a sold-out chosen variant with a logged-in user gives
     * NOTIFY_WHEN_AVAILABLE.
     */
    private fun payment(selectedVariant: Storefront.ProductVariant?, hasAvailableVariant: Boolean) = PaymentViewItem(
        availability = when {
            selectedVariant?.isAvailableForSale == true -> ProductAvailabilityType.AVAILABLE
            selectedVariant == null && hasAvailableVariant -> ProductAvailabilityType.AVAILABLE
            userRepository.isUserLoggedIn -> ProductAvailabilityType.NOTIFY_WHEN_AVAILABLE
            else -> ProductAvailabilityType.OUT_OF_STOCK
        },
        showShopPay = false
    )

    /**
     * A value is purchasable when a variant for sale has that value together with the current
     * choice for each other option; options with no choice are ignored. For example, take Size [S,
     * M], Color [Red, Blue] and the selection Color=1 (Blue) with Size unset. M needs a variant
     * for sale that is M and Blue, while Red needs any variant for sale in Red.
     */
    private fun productOptions(product: Storefront.Product, selection: Map<String, Int?>): List<ProductOptionInlineViewItem> {
        val options = pdpBlocksRepository.getProductOptions(product)
        val rows = options.map { option ->
            ProductOptionInlineViewItem(option.name, option.values.mapIndexed { index, value ->
                val others = options.mapNotNull { other ->
                    val chosen = if (other.name == option.name) index else selection[other.name] ?: return@mapNotNull null
                    // Selection indexes must fall within the option's values, since they are used
                    // to index them directly.
                    other.name to other.values[chosen].name
                }
                ProductOptionValueInlineViewItem(
                    name = value.name,
                    isSelected = selection[option.name] == index,
                    isAvailableForPurchase = product.getVariantsList().any { variant ->
                        variant.availableForSale && others.all { (name, chosen) -> variant.selectedOptions.any { it.name == name && it.value == chosen } }
                    },
                    colorInt = Color.BLACK
                )
            })
        }
        // Sister products form an extra row, with the current product selected by handle and every
        // sister shown as purchasable. The row is appended after the real options.
        val sisters = pdpBlocksRepository.getSisterProductOption(product)?.let { option ->
            ProductOptionInlineViewItem(
                string(R.string.product_details_sister_products),
                option.values.map { ProductOptionValueInlineViewItem(it.name, it.productHandle == product.handle, true, Color.BLACK) },
                ProductOptionType.SISTER_PRODUCT
            )
        }
        return rows + listOfNotNull(sisters)
    }

    /**
     * Returns null when the product has no valid future countdown date, no readable date, or no
     * time left, so callers drop the block or keep the old item.
     */
    private fun countdown(block: PDPBlock, product: Storefront.Product): CountdownTimerViewItem? {
        if (!pdpCountdownTimerHelper.hasValidFutureMetafieldDate(product)) return null
        val date = pdpCountdownTimerHelper.getCountdownDate(product) ?: return null
        val data = CountdownTimerStateHolder(isDashboard = false).calculateRemainingTime(date) ?: return null
        return CountdownTimerViewItem(block.title.orEmpty(), date, data)
    }

    /**
     * A video banner needs a source; a missing thumbnail becomes empty and a missing ratio becomes
     * 1.
     */
    private fun safeVideoBanner(block: PDPBlock) = block.source?.let { source ->
        VideoBannerViewItem(source, block.thumbnailSource.orEmpty(), block.ratioMultiplier ?: 1f)
    }

    /**
     * Each loader runs without waiting for others, and any exception it throws is logged under
     * this class's tag instead of reaching the scope.
     */
    private fun load(block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                Logger.logError("PDPBlockViewMapper", e.message.orEmpty(), e)
            }
        }
    }

    /**
     * Matches by identity or equality, so a placeholder still matches after an option-change
     * payload passed it through unchanged. If nothing matches, the state is posted unchanged, and
     * with no payload it triggers a full rebind.
     */
    private suspend fun replace(old: PDPBlockViewItem, new: PDPBlockViewItem) = queue.withLock {
        post(state.copy(blocks = state.blocks.map { if (it === old || it == old) new else it }, payload = null))
    }

    private fun post(newState: PDPBlockState) {
        // State updates at once, so the next locked update reads it even before the LiveData
        // delivers.
        state = newState
        blocksStateLiveData?.postValue(newState)
    }

    /**
     * Strings come from the application context, since the mapper holds no activity.
     */
    private fun string(resId: Int, vararg args: Any) = BelvirexBaseApplication.getInstance().getString(resId, *args)
}
