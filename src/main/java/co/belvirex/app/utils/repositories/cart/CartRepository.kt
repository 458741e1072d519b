/*
 * Keeps the cart as one serialized list in a file in the app's files directory. Each read and each
 * change goes through that file, and each save posts the new list and its quantity total to the
 * two LiveData objects. When either LiveData gets an active observer, the file is read again and
 * both are posted.
 */
package co.belvirex.app.utils.repositories.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.models.CartAnalyticsParams
import co.belvirex.app.models.cart.CartItem
import co.belvirex.utilities.Logger
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The cart's items, kept in a file of the app (Java serialization of the Storefront objects). */
object CartRepository : CartRepositoryInterface {

    private const val FILE = "cart.ser"

    private val file get() = File(BelvirexBaseApplication.getInstance().filesDir, FILE)

    /** Read again when observed, so what is shown is what the file holds. */
    private class CartLiveData<T> : MutableLiveData<T>() {
        override fun onActive() = publish(load())
    }

    private val _itemsLiveData = CartLiveData<List<CartItem>>()
    override val itemsLiveData: LiveData<List<CartItem>> = _itemsLiveData
    private val _itemsCountLiveData = CartLiveData<Int>()
    override val itemsCountLiveData: LiveData<Int> = _itemsCountLiveData

    /**
     * This is the sum of the quantities, not the number of lines: lines of 2 and 3 give 5. The
     * file is read on each call.
     */
    override val itemsCount: Int get() = load().sumOf { it.quantity }

    override suspend fun addProduct(item: CartItem, cartAnalyticsParams: CartAnalyticsParams) {
        val items = load()
        // A line matches when the variant id, purchase type and interval are all equal. A match
        // adds the quantities (2 plus 1 gives 3); otherwise the new line goes first in the list.
        val existing = items.firstOrNull {
            it.variant.id == item.variant.id &&
                it.rechargeProduct?.selectedPurchaseType == item.rechargeProduct?.selectedPurchaseType &&
                it.rechargeProduct?.selectedIntervalFrequency == item.rechargeProduct?.selectedIntervalFrequency
        }
        if (existing != null) existing.quantity += item.quantity else items.add(0, item)
        Logger.logDebug("CartRepository", "cart add ${item.variant.id} from ${cartAnalyticsParams.cartAddSource}")
        save(items)
    }

    override fun updateQuantity(item: CartItem, quantity: Int) {
        val items = load()
        // Here lines match by variant id and by equality of the whole rechargeProduct; an item
        // that is not found returns without saving.
        val index = items.indexOfFirst { it.variant.id == item.variant.id && it.rechargeProduct == item.rechargeProduct }
        if (index == -1) return
        if (quantity <= 0) items.removeAt(index) else items[index].quantity = quantity
        save(items)
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(): MutableList<CartItem> = try {
        if (file.exists()) ObjectInputStream(file.inputStream()).use { it.readObject() as MutableList<CartItem> } else mutableListOf()
    } catch (e: Exception) {
        Logger.logError("CartRepository", "unreadable cart", e)
        mutableListOf()
    }

    private fun save(items: List<CartItem>) {
        // The list is copied into an ArrayList before it is written; publish runs after the write,
        // so itemsCount reads the new contents.
        ObjectOutputStream(file.outputStream()).use { it.writeObject(ArrayList(items)) }
        publish(items)
    }

    private fun publish(items: List<CartItem>) {
        // postValue can be called off the main thread, and posting a copy keeps later edits to
        // items away from observers.
        _itemsLiveData.postValue(items.toList())
        _itemsCountLiveData.postValue(itemsCount)
    }
}
