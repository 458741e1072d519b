/*
 * Keeps every wishlist, with its items, as a single JSON array in private shared preferences. Each
 * read loads and parses the whole array, and each write serializes the whole array back, so every
 * method works as load, change, save. List ids and item ids are numbers chosen as the current
 * maximum plus one; the methods take list ids as strings and compare them with id.toString().
 * Product data is not stored; it is fetched from ShopifyProductsDataSource when a page or an image
 * needs it. getWishlistCache makes sure at least one list exists.
 */
package co.belvirex.app.utils.repositories.wishlist

import android.content.Context
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.R
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.extensions.shopify.image
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.helpers.RawIdHelperInterface
import co.belvirex.app.utils.helpers.SuspendAsyncHelper
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.app.utils.sealeds.exceptions.WishlistException
import co.belvirex.datamodel.entities.wishlist.BelvirexWishItemEntity
import co.belvirex.datamodel.entities.wishlist.BelvirexWishlistEntity
import co.belvirex.datamodel.models.wishlist.Wishlist
import co.belvirex.datamodel.models.wishlist.tapcartwishlist.BelvirexWishlistWithItems
import com.google.gson.Gson
import com.belvirex.tracker.events.WishlistAddType
import com.google.gson.reflect.TypeToken
import com.shopify.buy3.Storefront

/** The wishlists, kept on the device as their rows and item rows (JSON in the app's preferences). */
object WishlistRepository : WishlistRepositoryInterface {

    private const val PREFERENCES = "wishlists"
    private const val KEY_WISHLISTS = "wishlists"
    private val gson = Gson()
    /**
     * Needed because of type erasure: without it, Gson could not tell that the elements are
     * BelvirexWishlistWithItems.
     */
    private val listType = object : TypeToken<List<BelvirexWishlistWithItems>>() {}.type

    private val preferences
        get() = BelvirexBaseApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * The result is a fresh mutable list, so callers can change it and pass it to save().
     */
    private fun load(): MutableList<BelvirexWishlistWithItems> =
        preferences.getString(KEY_WISHLISTS, null)?.let { gson.fromJson<List<BelvirexWishlistWithItems>>(it, listType) }
            .orEmpty().toMutableList()

    private fun save(lists: List<BelvirexWishlistWithItems>) {
        preferences.edit().putString(KEY_WISHLISTS, gson.toJson(lists)).apply()
    }

    /**
     * The wishlist is on by default when the theme options are missing or lack the value.
     */
    override fun isWishlistEnabled(): Boolean = BelvirexConfiguration.getThemeOptions()?.wishlistEnabled ?: true

    /**
     * Only one wishlist is used unless the theme options turn on multiple lists.
     */
    override fun supportsMultiWishlist(): Boolean = BelvirexConfiguration.getThemeOptions()?.multipleWishlists ?: false

    override fun getWishlists(): List<Wishlist> = load().map { it.toWishlist() }

    /**
     * Loads and parses the whole stored array on each call.
     */
    override fun getWishlist(listId: String): Wishlist? = getWishlists().firstOrNull { it.listId == listId }

    override fun createWishlist(name: String): Wishlist {
        val lists = load()
        // For example, with list ids 1 and 4 the new list gets 5; with no lists it gets 1. After
        // the highest list is deleted, its id can be given out again.
        val id = (lists.maxOfOrNull { it.belvirexWishlist.id } ?: 0L) + 1
        val created = BelvirexWishlistWithItems(BelvirexWishlistEntity(id, name))
        save(lists + created)
        return created.toWishlist()
    }

    override fun renameWishlist(listId: String, name: String) {
        save(load().map {
            // When no list matches, the lists are saved back unchanged.
            if (it.belvirexWishlist.id.toString() == listId) it.copy(belvirexWishlist = it.belvirexWishlist.copy(name = name)) else it
        })
    }

    override fun deleteWishlist(listId: String) {
        save(load().filter { it.belvirexWishlist.id.toString() != listId })
        // selectedWishlist lives only in memory and is not saved, so it must be cleared here when
        // its list is deleted.
        if (selectedWishlist?.listId == listId) selectedWishlist = null
    }

    override var selectedWishlist: Wishlist? = null

    override fun getWishlistCache(): Map<String, Wishlist> {
        // Creates a default list, named from a string resource, when none exist yet, so the
        // returned map is never empty.
        if (load().isEmpty()) createWishlist(BelvirexBaseApplication.getInstance().getString(R.string.wishlist_default_name))
        return getWishlists().associateBy { it.listId }
    }

    override suspend fun getWishlistImageUrl(listId: String): String? {
        // Uses the list's first item. Returns null when the list is unknown or empty, and then
        // makes no request.
        val productId = getWishlist(listId)?.items?.firstOrNull()?.productId ?: return null
        return fetchProducts(listOf(productId)).firstOrNull()?.image
    }

    override suspend fun addItemToWishlistWithId(
        wishlistId: String,
        variantId: String?,
        product: Storefront.Product,
        wishlistAddType: WishlistAddType,
        collectionId: String?,
        collectionName: String?
    ) {
        val lists = load()
        // An unknown wishlist id fails with AddToWishlistException.
        val list = lists.firstOrNull { it.belvirexWishlist.id.toString() == wishlistId } ?: throw WishlistException.AddToWishlistException()
        val productId = product.id.toString()
        // A product and variant pair already in the list is skipped silently, so nothing is saved
        // and no error is raised.
        if (list.belvirexWishItems.none { it.productId == productId && it.variantId == variantId }) {
            // Item ids are unique across all lists; for example, with items 3 in one list and 7 in
            // another, the new item gets 8.
            val id = (lists.flatMap { it.belvirexWishItems }.maxOfOrNull { it.id } ?: 0L) + 1
            // This changes the item inside the loaded `lists`, which is why `lists` itself is what
            // gets saved.
            list.belvirexWishItems = list.belvirexWishItems + BelvirexWishItemEntity(id, list.belvirexWishlist.id, productId, variantId)
            save(lists)
        }
    }

    override suspend fun addFavoriteToDefaultList(product: Storefront.Product, variant: Storefront.ProductVariant, rawId: RawIdHelperInterface) {
        // getWishlistCache guarantees at least one list. associateBy keeps insertion order, so
        // this is the first stored list.
        val listId = getWishlistCache().values.first().listId
        addItemToWishlistWithId(listId, rawId.rawId(variant), product, WishlistAddType.product)
    }

    override suspend fun removeFavoriteFromAllLists(
        product: Storefront.Product,
        variantId: String?,
        embellishment: String?,
        rawId: RawIdHelperInterface
    ) {
        val productId = product.id.toString()
        val lists = load()
        var removed = false
        lists.forEach { list ->
            val kept = list.belvirexWishItems.filterNot { it.productId == productId && (variantId == null || it.variantId == variantId) }
            removed = removed || kept.size != list.belvirexWishItems.size
            list.belvirexWishItems = kept
        }
        // When nothing matched, this throws before saving, so the stored data is left as it was.
        if (!removed) throw WishlistException.NoVariantsToRemoveFromWishlistException()
        save(lists)
    }

    override fun removeItem(listId: String, productWithVariantId: ProductWithVariantId) {
        val productId = productWithVariantId.product.id.toString()
        // The items are changed inside the loaded lists and then saved; an unknown listId saves
        // the data unchanged.
        save(load().onEach { list ->
            if (list.belvirexWishlist.id.toString() == listId) {
                list.belvirexWishItems = list.belvirexWishItems.filterNot { it.productId == productId && it.variantId == productWithVariantId.variantId }
            }
        })
    }

    override fun isProductInAnyList(productId: String): Boolean {
        // The id is converted with RawIdHelper.toProductId before it is compared with the stored
        // item product ids.
        val id = RawIdHelper.toProductId(productId)
        return getWishlists().any { list -> list.items.any { it.productId == id } }
    }

    override suspend fun getSelectedWishlistItemsForPage(page: Int, wishlistId: String?): Pair<List<ProductWithVariantId>, Boolean> {
        // A null or unknown wishlist id fails with FetchWishlistException.
        val items = (wishlistId?.let(::getWishlist) ?: throw WishlistException.FetchWishlistException()).items
        // Pages start at 0. For example, with 45 items, page 2 drops 40 items and takes the last
        // 5.
        val pageItems = items.drop(page * PAGE_SIZE).take(PAGE_SIZE)
        // Each product is fetched once even when several variants of it are on the page.
        val products = fetchProducts(pageItems.map { it.productId }.distinct()).associateBy { it.id.toString() }
        // Items whose product was not returned by the fetch are left out of the page.
        val favorites = pageItems.mapNotNull { item -> products[item.productId]?.let { ProductWithVariantId(it, item.variantId) } }
        // Reports whether this is the last page: with 45 items, page 1 gives 40 >= 45, which is
        // false, and page 2 gives 60 >= 45, which is true.
        return favorites to ((page + 1) * PAGE_SIZE >= items.size)
    }

    /**
     * An empty id list returns at once, with no request made.
     */
    private suspend fun fetchProducts(ids: List<String>): List<Storefront.Product> =
        if (ids.isEmpty()) emptyList() else SuspendAsyncHelper.runAsSuspendAsync { success, error ->
            ShopifyProductsDataSource.relatedProducts(ids, success, error)
        }

    private const val PAGE_SIZE = 20
}
