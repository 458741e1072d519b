/*
 * Shows the user's wishlists as rows, each view holder binding one Wishlist and sharing the
 * listener passed in. submit replaces the whole list and redraws every row.
 */
package co.belvirex.app.wishlists.wishlistSelection.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.wishlists.R
import co.belvirex.app.wishlists.wishlistSelection.listeners.WishlistSelectionClickListener
import co.belvirex.app.wishlists.wishlistSelection.viewholders.WishlistSelectionViewHolder
import co.belvirex.datamodel.models.wishlist.Wishlist

/** The user's wishlists. */
class WishlistSelectionAdapter(private val listener: WishlistSelectionClickListener) :
    RecyclerView.Adapter<WishlistSelectionViewHolder>() {

    private var wishlists: List<Wishlist> = emptyList()

    fun submit(wishlists: List<Wishlist>) {
        this.wishlists = wishlists
        notifyDataSetChanged()
    }

    /**
     * Every row gets the same listener, so all taps reach whoever built the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WishlistSelectionViewHolder(parent.inflate(R.layout.item_wishlist_selection), listener)

    /**
     * position indexes the last submitted list; before any submit there are no rows.
     */
    override fun onBindViewHolder(holder: WishlistSelectionViewHolder, position: Int) = holder.bind(wishlists[position])

    override fun getItemCount() = wishlists.size
}
