/*
 * Builds the navigation actions used by the selection screen. Both actions carry an optional
 * wishlist id under the "wishlist_id" key. The fragment passes no id to start creation, and a list
 * id to open details or editing.
 */
package co.belvirex.app.wishlists.wishlistSelection

import android.os.Bundle
import androidx.navigation.NavDirections
import co.belvirex.app.wishlists.R

/**
 * The private constructor and the private action classes leave the companion factories as the only
 * way to obtain these directions.
 */
class WishlistSelectionFragmentDirections private constructor() {
  private data class ActionWishlistDetails(
    val wishlistId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_wishlist_details

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null id is still written under the key, as a null string, rather than left out.
        result.putString("wishlist_id", this.wishlistId)
        return result
      }
  }

  private data class ActionWishlistEdit(
    val wishlistId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_wishlist_edit

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("wishlist_id", this.wishlistId)
        return result
      }
  }

  companion object {
    fun actionWishlistDetails(wishlistId: String? = null): NavDirections = ActionWishlistDetails(wishlistId)

    fun actionWishlistEdit(wishlistId: String? = null): NavDirections = ActionWishlistEdit(wishlistId)
  }
}
