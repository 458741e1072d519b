/*
 * Shows the cart's items in a list fed by the cart repository's live data, switching to an empty
 * state when there are none. A button above the list opens the add-favorites sheet. Quantity
 * changes from rows go straight to the repository, whose live data then redraws the list, and a
 * variant tap opens product details.
 */
package co.belvirex.app.cart.modules.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.R
import co.belvirex.app.cart.modules.addfavoritetocart.AddFavoriteToCartDialogFragment
import co.belvirex.app.cart.utils.adapters.ProductsAdapter
import co.belvirex.app.cart.utils.listeners.CartListener
import co.belvirex.app.cart.utils.listeners.ItemCountListener
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.modules.base.BaseFragment
import co.belvirex.app.utils.customviews.EmptyStateView
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.listeners.ItemsClickListener
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront

/** The cart: its items with their quantities, or the empty state when it holds nothing. */
class CartFragment(
    private val cartRepository: CartRepositoryInterface = CartRepository,
    private val wishlistRepository: WishlistRepositoryInterface = WishlistRepository
) : BaseFragment(), ItemsClickListener, ItemCountListener {

    /**
     * Set by the host; while it is null, tapping the empty state does nothing.
     */
    var listener: CartListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val empty = EmptyStateView(context).apply {
            setText(R.string.cart_empty)
            setOnClickListener { listener?.onContinueShopping() }
        }
        val adapter = ProductsAdapter(Glide.with(this), this, this)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Observed with the view's lifecycle, so a re-created view gets a fresh observer and the
        // old one stops; the list and the empty state are shown one at a time.
        cartRepository.itemsLiveData.observe(viewLifecycleOwner) { items ->
            adapter.products = items
            empty.setVisible(items.isEmpty())
            list.setVisible(items.isNotEmpty())
        }
        val addFavorites = Button(context).apply {
            setText(R.string.cart_add_favorites)
            // Shown only when the wishlist repository reports the wishlist enabled, checked once
            // when the view is built.
            setVisible(wishlistRepository.isWishlistEnabled())
            setOnClickListener { AddFavoriteToCartDialogFragment().show(childFragmentManager, null) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(addFavorites)
            // The list and the empty state share one frame; the observer above keeps one of them
            // visible at a time.
            addView(FrameLayout(context).apply {
                addView(list)
                addView(empty)
            })
        }
    }

    override fun onProductVariantClicked(product: Storefront.Product, variantId: String?) {
        // No view source is passed for a cart tap, and variantId may be null.
        ProductDetailsNavigator.openProductDetails(requireActivity(), null, product, variantId = variantId)
    }

    /**
     * The count is passed on as it comes; minus on a row with quantity 1 asks for 0, and what that
     * means is up to the repository.
     */
    override fun onItemCountChanged(item: CartItem, count: Int) = cartRepository.updateQuantity(item, count)
}
