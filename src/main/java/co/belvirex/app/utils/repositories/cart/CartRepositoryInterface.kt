package co.belvirex.app.utils.repositories.cart

import androidx.lifecycle.LiveData
import co.belvirex.app.models.CartAnalyticsParams
import co.belvirex.app.models.cart.CartItem

/** The cart, kept on the device. */
interface CartRepositoryInterface {
    val itemsLiveData: LiveData<List<CartItem>>
    val itemsCountLiveData: LiveData<Int>
    /**
     * The count can be read at once or observed; the items are observed only as a whole list.
     */
    val itemsCount: Int

    /** Adds the item, or more of it when its variant (with the same subscription choice) is in the cart. */
    suspend fun addProduct(item: CartItem, cartAnalyticsParams: CartAnalyticsParams)

    /** Sets an item's quantity; zero or less removes it. */
    fun updateQuantity(item: CartItem, quantity: Int)
}
