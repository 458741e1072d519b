/*
 * Backs a dialog where the user picks a wishlist for a product and may change its variant options
 * before saving. setSource must run first because it fills the lateinit fields that init and
 * addToWishlist read. init builds the wishlist rows from the repository cache and prepares the
 * option state in the base class. Picking a row writes the choice to the repository, and
 * addToWishlist reads it back from there. Results reach the view through one LiveData and two
 * single-delivery events.
 */
package co.belvirex.app.wishlists.wishlistSelectorDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import co.belvirex.app.modules.quickopenproduct.BaseQuickOpenProductViewModel
import co.belvirex.app.utils.extensions.shopify.firstAvailableVariant
import co.belvirex.app.utils.extensions.shopify.firstVariant
import co.belvirex.app.utils.extensions.shopify.variantsObjects
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.helpers.RawIdHelperInterface
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.app.utils.pokos.viewobjects.QuickOpenProductOptionValueViewItem
import co.belvirex.app.utils.pokos.viewobjects.QuickOpenProductOptionViewItem
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import co.belvirex.datamodel.models.pokos.AddToWishlistParameter
import co.belvirex.datamodel.models.wishlist.Wishlist
import co.belvirex.utilities.LogInterface
import co.belvirex.utilities.Logger

import kotlinx.coroutines.launch

class WishlistSelectorViewModel(
    private val wishlistRepository: WishlistRepositoryInterface = WishlistRepository,
    private val logger: LogInterface = Logger,
    private val rawIdHelper: RawIdHelperInterface = RawIdHelper,
    cartRepository: CartRepositoryInterface = CartRepository,
    ) : BaseQuickOpenProductViewModel(cartRepository) {
    val wishlistItemsLiveData: MutableLiveData<List<WishlistSelectionViewType>> = MutableLiveData()
    val addedToWishlistSingleLiveEvent = SingleLiveEvent<ProductWithVariantId>()
    val createWishlistSingleLiveEvent = SingleLiveEvent<NavDirections>()

    /**
     * Only setSource assigns this; reading it before that call throws.
     */
    private lateinit var addToWishlistParameter: AddToWishlistParameter
    private lateinit var productWithVariantId: ProductWithVariantId

    /**
     * A variant id in the parameter is kept as given. Without one, the first available variant is
     * used, then the first variant, converted with rawIdHelper.rawId.
     */
    fun setSource(addToWishlistParameter: AddToWishlistParameter) {
        this.addToWishlistParameter = addToWishlistParameter
        this.addToWishlistParameter.product.apply {
            val productVariant = firstAvailableVariant ?: firstVariant
            addToWishlistParameter.variantId?.let {
                productWithVariantId = ProductWithVariantId(this, it)
            } ?: run {
                productVariant?.let {
                    productWithVariantId =
                        ProductWithVariantId(this, rawIdHelper.rawId(it))
                }
            }
        }
    }

    /**
     * Any exception in the coroutine is logged and nothing is posted, so the list can stay empty.
     */
    fun init() {
        viewModelScope.launch {
            try {
                val cache = wishlistRepository.getWishlistCache()
                // With no selection in the repository, the last wishlist in the cache's iteration
                // order is marked as selected. For example, with lists A then B it is B.
                val selectedWishlist = wishlistRepository.selectedWishlist ?: cache.values.lastOrNull()
                // Rows are ordered by listId from highest to lowest.
                val viewItems = cache.map {
                    val name = it.value.listName
                    val imageUrl = wishlistRepository.getWishlistImageUrl(it.value.listId)
                    val numberOfItems = it.value.items.size
                    val isSelected = (selectedWishlist?.listId == it.value.listId)

                    WishlistSelectionViewType.WishlistSelectionItem(
                        name,
                        imageUrl,
                        numberOfItems,
                        isSelected,
                        it.value
                    )
                }
                    .sortedByDescending { it.wishlist.listId }
                    .toMutableList<WishlistSelectionViewType>()
                    .apply {
                        // The create tile is added after sorting, so it is always the last row.
                        add(WishlistSelectionViewType.CreateWishlist)
                    }
                wishlistItemsLiveData.postValue(viewItems)

                // Matches the variant whose id, as a string, equals the stored id converted by
                // toVariantId. If nothing matches, null is passed on.
                val productVariant = productWithVariantId.product.variantsObjects?.find {
                    it.id.toString() == rawIdHelper.toVariantId(productWithVariantId.variantId)
                }

                // The product is set up before its variant is selected.
                setupProduct(productWithVariantId.product)
                updateSelectedVariant(productWithVariantId.product, productVariant)
            } catch (error: Exception) {
                logger.logError(with(Logger) { this@launch.TAG }, error.localizedMessage, error)
            }
        }
    }

    override fun onUnavailableOptionValueClicked(
        updatedProductOption: QuickOpenProductOptionViewItem,
        updatedProductOptionValue: QuickOpenProductOptionValueViewItem
    ) {
        // Only an explicit false goes to the unavailable handler. Any other value is handled as an
        // ordinary option click.
        when (updatedProductOptionValue.isValidVariant) {
            false -> { super.onUnavailableOptionValueClicked(updatedProductOption, updatedProductOptionValue) }
            else ->  { super.onProductOptionValueClicked(updatedProductOption, updatedProductOptionValue) }
        }
    }

    /**
     * Only stored in the repository. init and addToWishlist both read the selection back from
     * there.
     */
    fun selectWishlist(wishlist: Wishlist) {
        wishlistRepository.selectedWishlist = wishlist
    }

    fun addToWishlist() {
        // Does nothing when no wishlist is selected.
        val listId = wishlistRepository.selectedWishlist?.listId ?: return
        viewModelScope.launch {
            try {
                // Requires the base class to hold a selected variant. If it is null, the exception
                // is caught and logged below.
                val variantId = RawIdHelper.rawId(selectedVariant!!)
                wishlistRepository.addItemToWishlistWithId(
                    listId,
                    variantId,
                    productWithVariantId.product,
                    addToWishlistParameter.wishlistAddType,
                    addToWishlistParameter.collectionId,
                    addToWishlistParameter.collectionTitle
                )
                // Posts the product and variant pair saved by setSource, and only after the
                // repository call returns without throwing.
                addedToWishlistSingleLiveEvent.postValue(productWithVariantId)
            } catch (e: Exception) {
                logger.logError(
                    with(Logger) { this@launch.TAG },
                    e.localizedMessage,
                    e
                )
            }
        }
    }

    fun createWishlist() {
        // Set with value rather than postValue, so it must be called on the main thread.
        createWishlistSingleLiveEvent.value = WishlistSelectorDialogDirections.actionWishlistCreate()
    }
}
