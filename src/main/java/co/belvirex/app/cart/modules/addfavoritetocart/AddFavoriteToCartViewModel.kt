/*
 * Lets the user pick wishlist products and add the picked ones to the cart. Wishlist pages are
 * fetched one at a time into a list of view items. Three fields gate paging so that only one page
 * loads at a time and loading stops once the repository reports the end. Clicking an item either
 * unchecks it or opens a quick-add flow whose result comes back through
 * onProductWithVariantIdSelected. That result checks the matching item, or adds the product to the
 * wishlist and reloads from page 0. addItemsToCart sends every checked item to the cart
 * concurrently, then dismisses with an error string resource, or with null on success.
 */
package co.belvirex.app.cart.modules.addfavoritetocart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.belvirex.app.R
import co.belvirex.app.cart.utils.pokos.AddFavoriteToCartViewItem
import co.belvirex.app.models.CartAnalyticsParams
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.modules.base.BaseViewModel
import co.belvirex.app.utils.extensions.shopify.getVariantsObjects
import co.belvirex.app.utils.extensions.shopify.isAvailableForSale
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.helpers.RawIdHelperInterface
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.helpers.pdpcountdowntimerhelper.PDPCountdownTimerHelper
import co.belvirex.app.utils.helpers.pdpcountdowntimerhelper.PDPCountdownTimerHelperInterface
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.recharge.RechargeRepository
import co.belvirex.app.utils.repositories.recharge.RechargeRepositoryInterface
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import co.belvirex.app.utils.sealeds.exceptions.WishlistException
import co.belvirex.utilities.LogInterface
import co.belvirex.utilities.Logger
import com.belvirex.tracker.events.CartAddSource
import com.belvirex.tracker.events.CartAddType
import com.belvirex.tracker.events.WishlistAddType
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Each dependency has a default, so the class can be built without arguments, and a test can pass
 * its own implementations.
 */
class AddFavoriteToCartViewModel(
    private val wishlistRepository: WishlistRepositoryInterface = WishlistRepository,
    private val cartRepository: CartRepositoryInterface = CartRepository,
    private val rechargeRepository: RechargeRepositoryInterface = RechargeRepository,
    private val rawIdHelper: RawIdHelperInterface = RawIdHelper,
    private val pdpCountdownTimerHelper: PDPCountdownTimerHelperInterface = PDPCountdownTimerHelper(),
    private val logger: LogInterface = Logger,
) : BaseViewModel() {

    /**
     * Items are shown in list order. Their isChecked flag is changed in place, so a selection
     * change does not emit a new list.
     */
    val addFavoriteToCartViewItemsLiveData = MutableLiveData<List<AddFavoriteToCartViewItem>?>()
    /**
     * Carries the adapter position of the item whose selection changed. The position can be null
     * or -1.
     */
    val refreshAndScrollToPositionLiveEvent = SingleLiveEvent<Int?>()
    val openQuickAddFavoriteToCartLiveEvent = SingleLiveEvent<ProductWithVariantId>()
    val showAddToCartButtonLiveData = MutableLiveData<Boolean?>()
    /**
     * A null value means the screen closes without an error.
     */
    val dismissWithOptionalErrorLiveEvent = SingleLiveEvent<Int?>()

    /**
     * A zero-based page index, passed to getSelectedWishlistItemsForPage.
     */
    private var currentPage = 0
    private var isLoadingPage = false
    private var didLoadAllProducts = false

    /**
     * Page 0 is requested as soon as the view model is created.
     */
    init {
        fetchWishlist()
    }

    fun onBottomReached() {
        // While a page is loading the end is reached again without a new page to ask for, so the
        // page counter stays.
        if (!didLoadAllProducts && !isLoadingPage) {
            currentPage++
            fetchWishlist()
        }
    }

    fun onItemClicked(item: AddFavoriteToCartViewItem) {
        // This is an equality lookup. It gives null when no list is loaded and -1 when the item is
        // not in the list.
        val itemPosition = addFavoriteToCartViewItemsLiveData.value?.indexOf(item)

        // A sold-out product only shows an error, whatever its checked state.
        if (item.productWithVariantId.product.isAvailableForSale.not()) {
            showError(R.string.wishlist_product_is_sold_out_error)
        } else if (item.isChecked) {
            changeItemSelection(false, item, itemPosition)
        } else {
            openQuickAddFavoriteToCartLiveEvent.value = item.productWithVariantId
        }
    }

    fun onProductWithVariantIdSelected(productWithVariantId: ProductWithVariantId) {
        val addFavoriteToCartViewItems = this.addFavoriteToCartViewItemsLiveData.value.orEmpty()

        // If the chosen product and variant are already listed, that item is checked. Otherwise
        // the product is first saved to the wishlist.
        val existingItem = addFavoriteToCartViewItems.firstOrNull { it.productWithVariantId == productWithVariantId }
        if (existingItem != null) {
            changeItemSelection(true, existingItem, addFavoriteToCartViewItems.indexOf(existingItem))
        } else {
            addToWishlist(productWithVariantId)
        }
    }

    fun addItemsToCart() {
        showLoading()

        // This value is shared by all the add-to-cart jobs below. Any one failure sets it, and the
        // other jobs keep running.
        var errorToShowResId: Int? = null
        viewModelScope.launch {

            val addFavoriteToCartViewItems = addFavoriteToCartViewItemsLiveData.value
            if (addFavoriteToCartViewItems == null) {
                hideLoading()
                dismissWithOptionalErrorLiveEvent.value = errorToShowResId
                return@launch
            }

            // mapNotNull collects one Job per checked item that resolves to a variant. For
            // example, if three items are checked and one has no matching variant, two jobs are
            // started and then joined.
            addFavoriteToCartViewItems.filter { it.isChecked }
                .mapNotNull { addFavoriteToCartViewItem ->

                    val product = addFavoriteToCartViewItem.productWithVariantId.product
                    val variant = product.getVariantsObjects()
                        ?.firstOrNull {
                            // The variant object's id, as a string, is compared with the raw
                            // variant id converted by rawIdHelper.
                            it.id.toString() == rawIdHelper.toVariantId(addFavoriteToCartViewItem.productWithVariantId.variantId)
                        }
                        ?: return@mapNotNull null

                    val cartItem = CartItem(
                        product = product,
                        variant = variant,
                        rechargeProduct = rechargeRepository.checkRechargeable(product),
                        isFromFavorites = true
                    )

                    // Each add runs in its own coroutine, so the cart calls run concurrently.
                    // joinAll waits for all of them before the screen is dismissed.
                    viewModelScope.launch {
                        try {
                            cartRepository.addProduct(
                                cartItem,
                                CartAnalyticsParams(
                                    cartAddSource = CartAddSource.cart_add_favorites,
                                    cartAddType = CartAddType.cart_add
                                )
                            )
                        } catch (ex: Throwable) {
                            errorToShowResId = R.string.wishlist_error_add_favorite_items_cart
                        }
                    }
                }
                .joinAll()

            hideLoading()
            // The value is null when every add succeeded.
            dismissWithOptionalErrorLiveEvent.value = errorToShowResId
        }
    }

    private fun fetchWishlist() {
        // The same guard as in onBottomReached. It also stops the reload in addToWishlist once
        // every page has been loaded.
        if (didLoadAllProducts || isLoadingPage) {
            return
        }

        showLoading()
        // The flag is set before the coroutine starts, so a second call made before this page
        // finishes returns early.
        isLoadingPage = true
        viewModelScope.launch {
            try {
                // The first cached wishlist is used. Its id may be null, and it is passed on as
                // is.
                val wishlistId = wishlistRepository.getWishlistCache().values.firstOrNull()?.listId
                val (products, didLoadAllProducts) =
                    wishlistRepository.getSelectedWishlistItemsForPage(currentPage, wishlistId)
                // The qualifier is needed because the destructured local has the same name as the
                // field.
                this@AddFavoriteToCartViewModel.didLoadAllProducts = didLoadAllProducts

                val pageViewItems = products.mapNotNull {
                    val addFavoriteToCartItem = AddFavoriteToCartViewItem(it)
                    // A page item is dropped if an item with the same variant id is already shown.
                    // This stops a reload from page 0 from adding duplicates.
                    val isItemAlreadyInList = addFavoriteToCartViewItemsLiveData
                        .value
                        .orEmpty()
                        .any { viewItem ->
                            viewItem.productWithVariantId.variantId == addFavoriteToCartItem.productWithVariantId.variantId
                        }

                    // Products with a valid future metafield date for the countdown timer are left
                    // out of the list.
                    if (pdpCountdownTimerHelper.hasValidFutureMetafieldDate(addFavoriteToCartItem.productWithVariantId.product)) {
                        return@mapNotNull null
                    }

                    if (isItemAlreadyInList.not()) {
                        addFavoriteToCartItem
                    } else {
                        null
                    }
                }

                // The page is appended to the items already shown. postValue delivers the result
                // on the main thread later.
                val addFavoriteToCartViewItems = addFavoriteToCartViewItemsLiveData.value.orEmpty() + pageViewItems
                addFavoriteToCartViewItemsLiveData.postValue(addFavoriteToCartViewItems)
                hideLoading()
            } catch (ex: WishlistException) {
                hideLoading()
                logger.logError(with(Logger) { this@AddFavoriteToCartViewModel.TAG }, ex.localizedMessage, ex)
                dismissWithOptionalErrorLiveEvent.value = R.string.common_something_went_wrong
            } finally {
                // The flag is cleared even when the fetch fails, so paging can be tried again.
                isLoadingPage = false
            }
        }
    }

    private fun addToWishlist(productWithVariantId: ProductWithVariantId) {
        viewModelScope.launch {
            try {
                val wishlistId = wishlistRepository.getWishlistCache().values.firstOrNull()?.listId
                // If no wishlist is cached, nothing is saved to the wishlist, but the item is
                // still shown and checked below.
                if (wishlistId != null) {
                    wishlistRepository.addItemToWishlistWithId(
                        wishlistId,
                        productWithVariantId.variantId,
                        productWithVariantId.product,
                        WishlistAddType.cart
                    )
                }

                val addFavoriteToCartViewItem = AddFavoriteToCartViewItem(productWithVariantId)
                // The new item is put at the front of the list, which is why its position is 0.
                addFavoriteToCartViewItemsLiveData.value = listOf(addFavoriteToCartViewItem) + addFavoriteToCartViewItemsLiveData.value.orEmpty()
                changeItemSelection(true, addFavoriteToCartViewItem, 0)

                // Paging restarts at page 0 so the wishlist order is loaded again. Items already
                // shown are skipped by the variant id check.
                currentPage = 0
                fetchWishlist()
            } catch (ex: Exception) {
                showError(R.string.common_something_went_wrong)
            }
        }
    }

    private fun changeItemSelection(isChecked: Boolean, addFavoriteToCartViewItem: AddFavoriteToCartViewItem, itemPosition: Int?) {
        addFavoriteToCartViewItem.isChecked = isChecked
        // The list object is unchanged, so this event is what tells the view to redraw that row.
        refreshAndScrollToPositionLiveEvent.value = itemPosition

        // The value is null when no list is loaded, and false when nothing is checked.
        val isAddToCartButtonEnabled = addFavoriteToCartViewItemsLiveData.value?.any { it.isChecked }
        showAddToCartButtonLiveData.postValue(isAddToCartButtonEnabled)
    }
}
