package co.belvirex.app.utils.repositories.wishlist

import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.helpers.RawIdHelperInterface
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.datamodel.models.wishlist.Wishlist
import com.belvirex.tracker.events.WishlistAddType
import com.shopify.buy3.Storefront

/** The user's wishlists, kept on the device. */
interface WishlistRepositoryInterface {
    /**
     * Whether wishlists are offered at all.
     */
    fun isWishlistEnabled(): Boolean
    fun supportsMultiWishlist(): Boolean
    fun getWishlists(): List<Wishlist>
    /**
     * Null when no list has that id.
     */
    fun getWishlist(listId: String): Wishlist?
    fun createWishlist(name: String): Wishlist
    fun renameWishlist(listId: String, name: String)
    fun deleteWishlist(listId: String)

    /** The list chosen last in the list selector, for the next add. */
    var selectedWishlist: Wishlist?

    /** The lists by id; with none yet, the default list is created first. */
    fun getWishlistCache(): Map<String, Wishlist>

    /** The image of the list's newest favorite, or null for an empty list. */
    suspend fun getWishlistImageUrl(listId: String): String?

    suspend fun addItemToWishlistWithId(
        wishlistId: String,
        variantId: String?,
        product: Storefront.Product,
        wishlistAddType: WishlistAddType,
        collectionId: String? = null,
        collectionName: String? = null
    )

    /**
     * The variant is stored by the id that rawId gives it.
     */
    suspend fun addFavoriteToDefaultList(product: Storefront.Product, variant: Storefront.ProductVariant, rawId: RawIdHelperInterface = RawIdHelper)

    /** Removes the product (only that variant, when given) from every list; throws NoVariantsToRemoveFromWishlistException when it is in none. */
    suspend fun removeFavoriteFromAllLists(
        product: Storefront.Product,
        variantId: String? = null,
        embellishment: String? = null,
        rawId: RawIdHelperInterface = RawIdHelper
    )

    /** Removes one favorite (that product with that variant) from the list. */
    fun removeItem(listId: String, productWithVariantId: ProductWithVariantId)

    /**
     * True when the product is a favorite in any list, whatever its variant.
     */
    fun isProductInAnyList(productId: String): Boolean

    /** A page of the list's favorites with their products, and whether it was the last page. */
    suspend fun getSelectedWishlistItemsForPage(page: Int, wishlistId: String?): Pair<List<ProductWithVariantId>, Boolean>
}
