/*
 * Shows one wishlist's favorites, with the list's name as the screen title and an item count above
 * them. The fragment observes FavoritesViewModel: the wishlist LiveData drives the title, the
 * count and the empty state, and the favorites LiveData replaces the adapter's whole content.
 * Tapping a row opens a menu that either removes the favorite through the view model or opens the
 * edit dialog, whose callback reloads the same list. The inner adapter binds each favorite to its
 * stored variant when that variant is among the product's variants, and otherwise shows the first
 * variant's price.
 */
package co.belvirex.app.wishlists.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.modules.base.BaseFragmentBinding
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.extensions.shopify.firstVariant
import co.belvirex.app.utils.extensions.shopify.image
import co.belvirex.app.utils.helpers.PriceHelper
import co.belvirex.app.wishlists.R
import co.belvirex.app.wishlists.databinding.FavoritesListItemBinding
import co.belvirex.app.wishlists.databinding.FragmentFavoriteBinding
import co.belvirex.datamodel.models.wishlist.Wishlist
import com.bumptech.glide.Glide
import android.widget.PopupMenu
import co.belvirex.app.utils.extensions.shopify.variantsObjects
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.app.wishlists.editFavorite.EditFavoriteItemDialogFragment

/** The favorites of a wishlist ("wishlist_id"; the first list without one). */
class FavoritesFragment : BaseFragmentBinding<FragmentFavoriteBinding>() {

    /**
     * Created on first use and scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this)[FavoritesViewModel::class.java] }
    /**
     * Created with the fragment, not the view, so it keeps its last list until the next favorites
     * emission replaces it.
     */
    private val adapter = FavoritesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressIndicator.gone()
        binding.favoritesRecyclerView.adapter = adapter
        // Count and empty state come from the stored items, so an item whose product the data
        // source did not return is still counted here even though it gets no row.
        setupObserver(viewLifecycleOwner, viewModel.wishlistLiveData to { wishlist: Wishlist ->
            requireActivity().title = wishlist.listName
            binding.favoriteItemsCount.text =
                resources.getQuantityString(co.belvirex.app.R.plurals.common_plurals_items_count, wishlist.items.size, wishlist.items.size)
            binding.favoritesEmptyStateView.setVisible(wishlist.items.isEmpty())
        })
        setupObserver(viewLifecycleOwner, viewModel.favoritesLiveData to adapter::submit)
        // Without a wishlist_id argument, the view model falls back to the first list.
        viewModel.load(arguments?.getString("wishlist_id"))
    }

    /** Change the favorite's variant, or remove it from the list. */
    private fun showFavoriteOptions(anchor: View, favorite: ProductWithVariantId) {
        PopupMenu(requireContext(), anchor).apply {
            // Each string resource id doubles as its menu item id, which the click listener
            // compares below.
            menu.add(0, R.string.favorite_edit, 0, R.string.favorite_edit)
            menu.add(0, R.string.favorite_remove, 1, R.string.favorite_remove)
            setOnMenuItemClickListener { item ->
                val wishlist = viewModel.wishlistLiveData.value ?: return@setOnMenuItemClickListener false
                if (item.itemId == R.string.favorite_remove) {
                    viewModel.remove(favorite)
                } else {
                    // Any item other than remove opens the edit dialog; its callback reloads this
                    // list so the new variant shows up.
                    EditFavoriteItemDialogFragment.newInstance(favorite, wishlist.listId) { viewModel.load(wishlist.listId) }
                        .show(childFragmentManager, null)
                }
                true
            }
        }.show()
    }

    private inner class FavoritesAdapter : RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder>() {
        private var favorites: List<ProductWithVariantId> = emptyList()

        /**
         * notifyDataSetChanged rebinds every row; there is no diffing between the old and the new
         * list.
         */
        fun submit(favorites: List<ProductWithVariantId>) {
            this.favorites = favorites
            notifyDataSetChanged()
        }

        inner class FavoriteViewHolder(val binding: FavoritesListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FavoriteViewHolder(FavoritesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) = with(holder.binding) {
            val favorite = favorites[position]
            val product = favorite.product
            /**
             * The stored variantId is matched against each variant's raw id; a null or unknown
             * variantId leaves variant null.
             */
            val variant = product.variantsObjects?.find { RawIdHelper.rawId(it) == favorite.variantId }
            itemName.text = product.title
            /**
             * Without a matching variant the price comes from the product's first variant, and the
             * variant line below is hidden.
             */
            itemActualPrice.text = PriceHelper.formatPrice((variant ?: product.firstVariant)?.price)
            itemVariant.text = variant?.title
            itemVariant.setVisible(variant != null)
            /**
             * The original price, the promo banner and the add-to-bag button are hidden on every
             * row of this list.
             */
            itemOriginalPrice.gone()
            promoBannerImageOverlay.gone()
            promoBannerTitleText.gone()
            addFavToBagBtn.gone()
            unavailableTag.setVisible(!product.availableForSale)
            favVariantImg.setUrlWithOwner(Glide.with(this@FavoritesFragment), product.image)
            /**
             * The tapped row itself anchors the options menu.
             */
            root.setOnClickListener { showFavoriteOptions(it, favorite) }
        }

        override fun getItemCount() = favorites.size
    }
}
