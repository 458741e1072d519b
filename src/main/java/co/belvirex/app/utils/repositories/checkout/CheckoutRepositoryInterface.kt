/*
 * Declares the contract a checkout store must meet: observable state exposed as LiveData, one-shot
 * outcomes as SingleLiveEvent, and suspend operations that change a checkout and, in most cases,
 * return the resulting Checkout. Screens observe the LiveData for totals, addresses, shipping
 * rates, discounts and loading state, while the suspend functions carry out the edits. Several
 * methods take default arguments (a main-thread scope or dispatcher, a gift card repository, a URI
 * provider), so callers may pass their own instead.
 */
package co.belvirex.app.utils.repositories.checkout

import androidx.lifecycle.LiveData
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.models.checkout.CheckoutAddress
import co.belvirex.app.models.checkout.Discount
import co.belvirex.app.models.checkout.ShippingRate
import co.belvirex.app.utils.dataSources.shopify.checkout.checkout.CheckoutDataSourceInterface
import co.belvirex.app.utils.enums.PaymentType
import co.belvirex.app.utils.helpers.RealAndroidUri
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.pokos.CreditCard
import co.belvirex.app.utils.pokos.ShippingFieldValidation
import co.belvirex.app.utils.pokos.UserException
import co.belvirex.app.utils.repositories.giftcard.GiftCardRepository
import co.belvirex.app.utils.sealeds.CheckoutLoadingState
import co.belvirex.utilities.helpers.AndroidUriProvider
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

interface CheckoutRepositoryInterface {

    var hasSubscriptionProducts: Boolean

    var totalDiscountCodeDiscount: BigDecimal

    /**
     * The total is a BigDecimal for exact money arithmetic, while finalSubtotal is a nullable
     * Double, so the two need conversion before being compared.
     */
    val totalLiveData: LiveData<BigDecimal>

    var finalSubtotal: Double?

    var totalGiftCard: BigDecimal

    val hasDiscountLiveData: LiveData<Boolean>

    val supportsFreeGift: Boolean

    var ignoreNextCheckoutUpdate: Boolean

    var checkoutDataSource: CheckoutDataSourceInterface

    val checkoutUpdateErrorLiveEvent: SingleLiveEvent<UserException?>

    val checkoutLoadingLiveData: LiveData<CheckoutLoadingState>

    val checkoutCompletedLiveEvent: SingleLiveEvent<String>

    val showSecurePaymentChallengeLiveData: LiveData<String?>

    var creditCard: CreditCard?

    val creditCardLiveData: LiveData<CreditCard?>

    val checkout: Checkout

    val checkoutURLLiveData: LiveData<String>

    var appliedDiscounts: List<Discount>

    val appliedDiscountsAsString: String

    val thanksMessage: String

    val finalSubtotalCurrencyLiveData: LiveData<String>

    val shippingAddressLiveData: LiveData<CheckoutAddress?>

    val billingAddressLiveData: LiveData<CheckoutAddress?>

    val shippingRatesLiveData: LiveData<List<ShippingRate>?>

    val selectedShippingRateLiveData: LiveData<ShippingRate?>

    val discountMessageLiveData: LiveData<String>
    val giftCardMessageLiveData: LiveData<String>


    fun updateCreditCard(card: CreditCard?)

    fun updateBillingAddress(address: CheckoutAddress)

    suspend fun updateCheckoutNote(note: String): Checkout?

    suspend fun fetchCheckout(id: String): Checkout

    suspend fun updateEmail(email: String): Checkout

    suspend fun updateShippingAddress(address: CheckoutAddress): Checkout

    suspend fun updateShippingAndBillingAddress(address: CheckoutAddress): Checkout

    suspend fun updateShippingRate(shippingRate: ShippingRate): Checkout

    /**
     * Unlike the overload taking an id, which returns a non-null Checkout, this one may return
     * null, so callers must handle an absent checkout.
     */
    suspend fun fetchCheckout(): Checkout?

    suspend fun checkout(coroutineScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)): Checkout?

    suspend fun completeNativeCheckout()

    suspend fun completeFreeCheckout()

    /**
     * Callers may pass another AndroidUriProvider in place of the default RealAndroidUri.
     */
    suspend fun completeWebCheckout(
        paymentType: PaymentType?,
        androidUriProvider: AndroidUriProvider = RealAndroidUri()
    ): String

    fun validateShippingCountry(countryCode: String): ShippingFieldValidation

    fun attemptToLogFirstPurchase(completedCheckout: Checkout)

    fun clear()

    /**
     * The pin defaults to null, and a new GiftCardRepository is created on each call unless one is
     * passed.
     */
    suspend fun applyGiftCard(
        giftCardNumber: String,
        giftCardPin: String? = null,
        giftCardRepository: GiftCardRepository = GiftCardRepository()
    )

    suspend fun applyDiscount(discountCode: String)

    fun webCheckoutCompleted()

    fun cancelCheckoutCreation()

    suspend fun removeDiscount()

    /**
     * Unlike the other item updaters, this one takes an explicit checkout id and accepts null
     * entries in the list.
     */
    suspend fun updateCheckoutItems(
        checkoutId: String,
        cartItems: List<CartItem?>
    )

    suspend fun updateCheckoutItemsIfNeeded(cartItems: List<CartItem>)

    fun isCheckoutBeingThrottledLiveData(): LiveData<Boolean>

    fun saveLocalCheckout(paymentType: PaymentType)

    val isBillingEqualsShipping: Boolean

    /**
     * Not a suspend function, so callers do not wait on it; the dispatcher defaults to Main.
     */
    fun updateCheckoutItemsInBackground(
        cartItems: List<CartItem>,
        coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
    )
}
