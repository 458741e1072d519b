/*
 * Replaces a favorite in one wishlist with another variant of the same product. init must run
 * first: it stores the favorite being edited and passes it to setupProduct, and the base view
 * model exposes the chosen variant as selectedVariant. onSelectClicked removes the old favorite,
 * then adds the new one. It reports either the edited favorite or a localized error through
 * single-shot events, with the loading indicator shown around the work.
 */
package co.belvirex.app.wishlists.editFavorite

import androidx.lifecycle.viewModelScope
import co.belvirex.app.R
import co.belvirex.app.modules.quickopenproduct.BaseQuickOpenProductViewModel
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.helpers.RawIdHelperInterface
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepository
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepositoryInterface
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import com.belvirex.tracker.events.WishlistAddType
import kotlinx.coroutines.launch

/** Changes the variant of a favorite: the favorite is replaced in its list by the chosen variant. */
class EditFavoriteItemViewModel(
    private val wishlistRepository: WishlistRepositoryInterface = WishlistRepository,
    private val rawIdHelper: RawIdHelperInterface = RawIdHelper,
    private val resourceRepository: ResourceRepositoryInterface = ResourceRepository,
    cartRepository: CartRepositoryInterface = CartRepository
) : BaseQuickOpenProductViewModel(cartRepository) {

    val productWithVariantIdSelectedLiveEvent = SingleLiveEvent<ProductWithVariantId>()
    val updateErrorLiveEvent = SingleLiveEvent<String>()

    /**
     * Read by onSelectClicked, so init must be called before it or this lateinit read throws.
     */
    private lateinit var productWithVariantId: ProductWithVariantId

    fun init(productWithVariantId: ProductWithVariantId) {
        this.productWithVariantId = productWithVariantId
        setupProduct(productWithVariantId)
    }

    fun onSelectClicked(wishlistId: String) {
        // With no variant chosen the tap does nothing: no loading indicator, no event.
        val variant = selectedVariant ?: return
        val edited = ProductWithVariantId(productWithVariantId.product, rawIdHelper.rawId(variant))
        showLoading()
        viewModelScope.launch {
            try {
                // Removing before adding means that picking the same variant again still leaves
                // that favorite in the list.
                wishlistRepository.removeItem(wishlistId, productWithVariantId)
                wishlistRepository.addItemToWishlistWithId(wishlistId, edited.variantId, edited.product, WishlistAddType.product)
                productWithVariantIdSelectedLiveEvent.value = edited
            } catch (e: Exception) {
                // Any exception from either call lands here, including one from removeItem, and
                // the edited favorite is then not reported.
                updateErrorLiveEvent.value = resourceRepository.getString(R.string.common_update_wish_list_error_dialog_message)
            }
            // Both the success path and the error path fall through to this line, so the indicator
            // is hidden in either case.
            hideLoading()
        }
    }
}
