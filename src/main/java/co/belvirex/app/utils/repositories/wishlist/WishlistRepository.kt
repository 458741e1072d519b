package co.belvirex.app.utils.repositories.wishlist

import android.content.Context
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.datamodel.entities.wishlist.BelvirexWishlistEntity
import co.belvirex.datamodel.models.wishlist.Wishlist
import co.belvirex.datamodel.models.wishlist.tapcartwishlist.BelvirexWishlistWithItems
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The wishlists, kept on the device as their rows and item rows (JSON in the app's preferences). */
object WishlistRepository : WishlistRepositoryInterface {

    private const val PREFERENCES = "wishlists"
    private const val KEY_WISHLISTS = "wishlists"
    private val gson = Gson()
    private val listType = object : TypeToken<List<BelvirexWishlistWithItems>>() {}.type

    private val preferences
        get() = BelvirexBaseApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private fun load(): MutableList<BelvirexWishlistWithItems> =
        preferences.getString(KEY_WISHLISTS, null)?.let { gson.fromJson<List<BelvirexWishlistWithItems>>(it, listType) }
            .orEmpty().toMutableList()

    private fun save(lists: List<BelvirexWishlistWithItems>) {
        preferences.edit().putString(KEY_WISHLISTS, gson.toJson(lists)).apply()
    }

    override fun isWishlistEnabled(): Boolean = BelvirexConfiguration.getThemeOptions()?.wishlistEnabled ?: true

    override fun supportsMultiWishlist(): Boolean = BelvirexConfiguration.getThemeOptions()?.multipleWishlists ?: false

    override fun getWishlists(): List<Wishlist> = load().map { it.toWishlist() }

    override fun getWishlist(listId: String): Wishlist? = getWishlists().firstOrNull { it.listId == listId }

    override fun createWishlist(name: String): Wishlist {
        val lists = load()
        val id = (lists.maxOfOrNull { it.belvirexWishlist.id } ?: 0L) + 1
        val created = BelvirexWishlistWithItems(BelvirexWishlistEntity(id, name))
        save(lists + created)
        return created.toWishlist()
    }

    override fun renameWishlist(listId: String, name: String) {
        save(load().map {
            if (it.belvirexWishlist.id.toString() == listId) it.copy(belvirexWishlist = it.belvirexWishlist.copy(name = name)) else it
        })
    }

    override fun deleteWishlist(listId: String) {
        save(load().filter { it.belvirexWishlist.id.toString() != listId })
    }
}
