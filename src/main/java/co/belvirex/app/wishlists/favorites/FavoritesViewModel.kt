package co.belvirex.app.wishlists.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import co.belvirex.datamodel.models.wishlist.Wishlist
import com.shopify.buy3.Storefront

/** A wishlist's favorites, with their products. */
class FavoritesViewModel(
    private val wishlistRepository: WishlistRepositoryInterface = WishlistRepository,
    private val productsDataSource: ProductsDataSourceInterface = ShopifyProductsDataSource
) : ViewModel() {

    val supportsMultipleWishlists: Boolean get() = wishlistRepository.supportsMultiWishlist()

    val wishlistLiveData = MutableLiveData<Wishlist>()
    val productsLiveData = MutableLiveData<List<Storefront.Product>>()

    /** The list with that id, or with none given, the first list. */
    fun load(listId: String?) {
        val wishlist = listId?.let(wishlistRepository::getWishlist) ?: wishlistRepository.getWishlists().firstOrNull() ?: return
        wishlistLiveData.value = wishlist
        productsDataSource.relatedProducts(wishlist.items.map { it.productId }, productsLiveData::postValue)
    }
}
