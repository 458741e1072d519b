/*
 * Loads a wishlist and turns its stored items into products for display. load publishes the
 * wishlist at once. It then asks the products data source for the distinct product ids and posts
 * the favorites once the products arrive. remove deletes one favorite and reloads the same list,
 * which refreshes both LiveData.
 */
package co.belvirex.app.wishlists.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import co.belvirex.datamodel.models.wishlist.Wishlist

/** A wishlist's favorites, with their products and chosen variants. */
class FavoritesViewModel(
    private val wishlistRepository: WishlistRepositoryInterface = WishlistRepository,
    private val productsDataSource: ProductsDataSourceInterface = ShopifyProductsDataSource
) : ViewModel() {

    val supportsMultipleWishlists: Boolean get() = wishlistRepository.supportsMultiWishlist()

    val wishlistLiveData = MutableLiveData<Wishlist>()
    val favoritesLiveData = MutableLiveData<List<ProductWithVariantId>>()

    /** The list with that id, or with none given, the first list. */
    fun load(listId: String?) {
        // An unknown id also falls back to the first list; with no lists at all it returns and
        // publishes nothing.
        val wishlist = listId?.let(wishlistRepository::getWishlist) ?: wishlistRepository.getWishlists().firstOrNull() ?: return
        wishlistLiveData.value = wishlist
        // A product saved with two variants is requested once but still yields two favorites
        // below.
        productsDataSource.relatedProducts(wishlist.items.map { it.productId }.distinct(), { products ->
            val byId = products.associateBy { it.id.toString() }
            // postValue can be called from any thread the callback runs on. Favorites keep the
            // wishlist's order, and an item whose productId matches no returned product's id
            // string is dropped.
            favoritesLiveData.postValue(wishlist.items.mapNotNull { item -> byId[item.productId]?.let { ProductWithVariantId(it, item.variantId) } })
        })
    }

    fun remove(favorite: ProductWithVariantId) {
        val wishlist = wishlistLiveData.value ?: return
        wishlistRepository.removeItem(wishlist.listId, favorite)
        // Reloading republishes the wishlist too, so the title, the count and the empty state
        // update along with the rows.
        load(wishlist.listId)
    }
}
