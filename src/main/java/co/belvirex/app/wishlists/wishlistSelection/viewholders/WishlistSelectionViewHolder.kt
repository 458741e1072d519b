/*
 * Binds one wishlist row in a RecyclerView, showing its name and a pluralized item count and
 * passing taps to the WishlistSelectionClickListener. A tap on the row reports the wishlist
 * itself. The options button opens a popup menu whose delete and edit entries report the same
 * wishlist through separate callbacks.
 */
package co.belvirex.app.wishlists.wishlistSelection.viewholders

import android.view.View
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.R
import co.belvirex.app.utils.extensions.setMenuItemTextColor
import co.belvirex.app.wishlists.databinding.ItemWishlistSelectionBinding
import co.belvirex.app.wishlists.wishlistSelection.listeners.WishlistSelectionClickListener
import co.belvirex.datamodel.models.wishlist.Wishlist

class WishlistSelectionViewHolder(view: View, private val listener: WishlistSelectionClickListener) : RecyclerView.ViewHolder(view) {
    val binding = ItemWishlistSelectionBinding.bind(view)
    private val wishlistNameView: TextView = binding.wishlistSelectionWishlistTitle
    private val wishlistItemCountView: TextView = binding.wishlistSelectionItemCount

    fun bind(wishlist: Wishlist) {
        val itemsCount = wishlist.items.size
        wishlistNameView.text = wishlist.listName
        // The menu is rebuilt on each bind, so its click handler captures the wishlist now bound,
        // not one from the row's earlier use.
        setUpItemOptions(wishlist)
        itemView.setOnClickListener {
            listener.onWishlistClicked(wishlist)
        }
        // itemsCount is passed twice: once to choose the plural form and once as the format
        // argument filled into that form.
        wishlistItemCountView.text = itemView.resources.getQuantityString(R.plurals.common_plurals_items_count, itemsCount, itemsCount)
    }

    private fun setUpItemOptions(wishlist: Wishlist) {
        val context = itemView.context
        val menu = PopupMenu(context, binding.wishlistOptionsBtn)
        menu.inflate(co.belvirex.app.wishlists.R.menu.menu_favorite_edit_delete)
        val item = menu.menu.findItem(co.belvirex.app.wishlists.R.id.favoriteDeleteList)
        // The delete entry is tinted with the red color resource; the edit entry keeps the menu's
        // default text color.
        item.setMenuItemTextColor(context, R.color.price_red)
        // Returning true marks a delete or edit click as handled; any other id returns false and
        // is left to the default menu handling.
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                co.belvirex.app.wishlists.R.id.favoriteDeleteList -> {
                    listener.onItemDeleteClicked(wishlist)
                    true
                }
                co.belvirex.app.wishlists.R.id.favoriteEditName -> {
                    listener.onItemEditClicked(wishlist)
                    true
                }
                else -> false
            }
        }
        // The button only opens the menu; listener calls happen from the menu entries.
        binding.wishlistOptionsBtn.setOnClickListener { menu.show() }
    }
}
