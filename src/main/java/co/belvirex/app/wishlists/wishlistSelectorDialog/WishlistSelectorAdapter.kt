/*
 * Supplies rows for a spinner-style selector, rendering the closed view and the dropdown through
 * the same inflate-and-bind routine. Setting items replaces the ArrayAdapter's own contents as
 * well, so the items read by position during binding match what the adapter holds. Each row shows
 * either the create-new block or the wishlist block and hides the other.
 */
package co.belvirex.app.wishlists.wishlistSelectorDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.visible
import co.belvirex.app.wishlists.R
import co.belvirex.app.wishlists.databinding.ItemWishlistSpinnerSelectionBinding

import com.bumptech.glide.RequestManager

class WishlistSelectorAdapter(
    context: Context,
    private val glideManager: RequestManager
) : ArrayAdapter<WishlistSelectionViewType>(context, resource) {

    companion object {
        private val resource = R.layout.item_wishlist_spinner_selection
    }

    /**
     * The setter clears the adapter and re-adds every entry, keeping the adapter's contents in
     * step with this list; position lookups in binding index into it directly.
     */
    var items: List<WishlistSelectionViewType> = listOf()
        set(value) {
            field = value
            clear()
            addAll(field)
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateAndBindView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateAndBindView(position, convertView, parent)
    }

    /**
     * convertView is not reused, so every call inflates a new row, leaving it unattached to
     * parent.
     */
    private fun inflateAndBindView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemWishlistSpinnerSelectionBinding.inflate(LayoutInflater.from(context), parent, false)

        when (val item = items[position]) {
            is WishlistSelectionViewType.CreateWishlist -> {
                binding.wishlistItem.gone()
                binding.wishlistCreateNew.visible()
            }
            is WishlistSelectionViewType.WishlistSelectionItem -> {
                binding.wishlistCreateNew.gone()
                binding.wishlistItem.visible()

                // A null or empty URL falls back to the default icon; otherwise Glide loads the
                // image.
                if (item.imageUrl.isNullOrEmpty()) {
                    binding.wishlistIcon.setImageResource(R.drawable.ic_wishlist_default)
                } else {
                    binding.wishlistIcon.setUrlWithOwner(glideManager, item.imageUrl)
                }

                binding.wishlistTitleLabel.text = item.name

                val itemCount = item.itemCount
                // itemCount both selects the plural form and fills its placeholder.
                binding.wishlistSubtitleLabel.text = context.resources.getQuantityString(co.belvirex.app.R.plurals.common_plurals_items_count, itemCount, itemCount)
            }
        }

        return binding.root
    }
}
