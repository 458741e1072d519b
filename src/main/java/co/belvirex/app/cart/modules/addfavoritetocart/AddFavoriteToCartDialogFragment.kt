/*
 * Shows the wishlist's favorites in a two-column grid inside a bottom sheet, with an add-to-cart
 * button under it, and forwards taps, scrolling to the end and the button press to the view model.
 * The view model answers through live data and one-shot events: the item list, a redraw with an
 * optional scroll target, whether the button shows, a request to open the variant sheet, errors,
 * and dismissal. The variant sheet reports its choice straight back to the view model through a
 * method reference.
 */
package co.belvirex.app.cart.modules.addfavoritetocart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.R
import co.belvirex.app.cart.utils.listeners.AddFavoriteToCartListener
import co.belvirex.app.cart.utils.pokos.AddFavoriteToCartViewItem
import co.belvirex.app.cart.utils.viewHolders.AddFavoriteToCartViewHolder
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.pokos.ProductWithVariantId
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The favorites of the wishlist, to check and add to the cart at once; an unchecked favorite opens
 * the variant choice first.
 */
class AddFavoriteToCartDialogFragment : BottomSheetDialogFragment(), AddFavoriteToCartListener {

    /**
     * Scoped to this fragment, so the list and its checked state live as long as the sheet and
     * survive a configuration change.
     */
    private val viewModel by lazy { ViewModelProvider(this)[AddFavoriteToCartViewModel::class.java] }
    private val adapter by lazy { FavoritesAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@AddFavoriteToCartDialogFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the last row is fully shown, so the
                    // view model is asked for more; this can fire on several scroll events while
                    // the grid stays at the bottom.
                    if (!recyclerView.canScrollVertically(1)) viewModel.onBottomReached()
                }
            })
        }
        val addButton = Button(context).apply {
            setText(R.string.cart_add_to_cart)
            // Hidden until showAddToCartButtonLiveData turns it on; a null value also keeps it
            // hidden.
            setVisible(false)
            setOnClickListener { viewModel.addItemsToCart() }
        }
        setupObserver(viewModel.addFavoriteToCartViewItemsLiveData to { items -> adapter.items = items.orEmpty() })
        setupObserver(viewModel.refreshAndScrollToPositionLiveEvent to { position ->
            adapter.notifyDataSetChanged()
            // takeIf drops negative positions, so a value such as -1 only redraws the grid without
            // scrolling.
            position?.takeIf { it >= 0 }?.let(list::scrollToPosition)
        })
        setupObserver(viewModel.showAddToCartButtonLiveData to { show -> addButton.setVisible(show == true) })
        setupObserver(viewModel.openQuickAddFavoriteToCartLiveEvent to ::openQuickAdd)
        setupObserver(viewModel.errorLiveEvent to { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() })
        // A non-null error is toasted before the sheet closes; a null value just closes it.
        viewModel.dismissWithOptionalErrorLiveEvent.observe(this) { error ->
            error?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            dismiss()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 lets the grid take all the space the button leaves.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(addButton)
        }
    }

    override fun onItemClicked(item: AddFavoriteToCartViewItem) = viewModel.onItemClicked(item)

    private fun openQuickAdd(productWithVariantId: ProductWithVariantId) {
        // The view model's method is handed in as the listener, so the chosen variant goes
        // straight back to it.
        QuickAddFavoriteToCartDialogFragment.newInstance(productWithVariantId, viewModel::onProductWithVariantIdSelected)
            .show(childFragmentManager, null)
    }

    private inner class FavoritesAdapter : RecyclerView.Adapter<AddFavoriteToCartViewHolder>() {
        var items: List<AddFavoriteToCartViewItem> = emptyList()
            set(value) {
                // Replacing the list redraws the whole grid; the refresh event also calls
                // notifyDataSetChanged, for changes inside items that come without a new list.
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AddFavoriteToCartViewHolder(Glide.with(this@AddFavoriteToCartDialogFragment), parent, this@AddFavoriteToCartDialogFragment)

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: AddFavoriteToCartViewHolder, position: Int) = holder.bind(items[position])
    }
}
