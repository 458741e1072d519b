/*
 * Holds the user's wishlists for the selection screen and turns taps into single-shot events for
 * the screen to act on. Only fetchWishlists and confirmed deletion touch the repository. Row,
 * edit, delete and create taps only emit events, so deletion takes two steps:
 * onDeleteWishlistClicked asks, and onConfirmDeleteListClicked deletes and refreshes.
 */
package co.belvirex.app.wishlists.wishlistSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import co.belvirex.datamodel.models.wishlist.Wishlist

/** The user's wishlists, and what a tap on one (or on its options) asks for. */
class WishlistSelectionViewModel(
    private val wishlistRepository: WishlistRepositoryInterface = WishlistRepository
) : ViewModel() {

    /**
     * Starts false; nothing in this class changes it.
     */
    val progressLiveData = MutableLiveData(false)

    private val _userWishlistsLiveData = MutableLiveData<List<Wishlist>>()
    /**
     * Read-only view for observers; only fetchWishlists writes the backing value.
     */
    val userWishlistsLiveData: LiveData<List<Wishlist>> = _userWishlistsLiveData

    val wishlistClickedSingleEvent = SingleLiveEvent<Wishlist>()
    val editWishlistClickedSingleEvent = SingleLiveEvent<Wishlist>()
    val deleteWishlistClickedSingleEvent = SingleLiveEvent<Wishlist>()
    val createWishlistClickedSingleEvent = SingleLiveEvent<Unit>()

    fun fetchWishlists() {
        // Reads the repository on the caller's thread and uses setValue, so it must be called on
        // the main thread.
        _userWishlistsLiveData.value = wishlistRepository.getWishlists()
    }

    fun onCreateWishlistClicked() = createWishlistClickedSingleEvent.call()

    fun onWishlistClicked(wishlist: Wishlist) {
        wishlistClickedSingleEvent.value = wishlist
    }

    fun onEditWishlistClicked(wishlist: Wishlist) {
        editWishlistClickedSingleEvent.value = wishlist
    }

    fun onDeleteWishlistClicked(wishlist: Wishlist) {
        deleteWishlistClickedSingleEvent.value = wishlist
    }

    fun onConfirmDeleteListClicked(wishlist: Wishlist) {
        wishlistRepository.deleteWishlist(wishlist.listId)
        // Refetches so the deleted list disappears from the screen.
        fetchWishlists()
    }
}
