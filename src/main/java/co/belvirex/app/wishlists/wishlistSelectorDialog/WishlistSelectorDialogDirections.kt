/*
 * Builds the navigation action for creating a wishlist. It pairs the create action id with a
 * bundle that holds an optional wishlist id.
 */
package co.belvirex.app.wishlists.wishlistSelectorDialog

import android.os.Bundle
import androidx.navigation.NavDirections
import co.belvirex.app.wishlists.R

class WishlistSelectorDialogDirections private constructor() {
  private data class ActionWishlistCreate(
    val wishlistId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_wishlist_create

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null id is still written, as a null string under "wishlist_id".
      result.putString("wishlist_id", this.wishlistId)
      return result
    }
  }

  companion object {
    fun actionWishlistCreate(wishlistId: String? = null): NavDirections =
        ActionWishlistCreate(wishlistId)
  }
}
