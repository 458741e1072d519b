/*
 * Keeps one current Checkout in memory and mirrors it into LiveData for the screens. Each
 * data-source call returns a fresh Checkout, and that result goes through update(), which stores
 * it, recomputes the discount, gift card and subtotal fields and posts totals, addresses and
 * shipping rates. Methods that read `checkout` throw UserException("No checkout") until
 * createCheckout or checkout(scope) has stored one, and clear() drops it again. The native and
 * free payment paths finish in complete(), which posts the completed id on
 * checkoutCompletedLiveEvent. The web path only builds and posts a URL; webCheckoutCompleted()
 * later posts the id.
 */
package co.belvirex.app.utils.repositories.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.models.checkout.CheckoutAddress
import co.belvirex.app.models.checkout.Discount
import co.belvirex.app.models.checkout.ShippingRate
import co.belvirex.app.utils.dataSources.shopify.checkout.checkout.CheckoutDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.checkout.checkout.ShopifyCheckoutDataSource
import co.belvirex.app.utils.enums.PaymentType
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.pokos.CreditCard
import co.belvirex.app.utils.pokos.ShippingFieldValidation
import co.belvirex.app.utils.pokos.UserException
import co.belvirex.app.utils.repositories.giftcard.GiftCardRepository
import co.belvirex.app.utils.sealeds.CheckoutLoadingState
import co.belvirex.utilities.Logger
import co.belvirex.utilities.helpers.AndroidUriProvider
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The current checkout: created from the cart, changed step by step, paid natively or on the web. */
object CheckoutRepository : CheckoutRepositoryInterface {

    private const val THANKS_MESSAGE = "Thank you for your order!"

    /**
     * Every remote checkout call in this object goes through this field. Because it is a var, it
     * can be replaced before those calls are made.
     */
    override var checkoutDataSource: CheckoutDataSourceInterface = ShopifyCheckoutDataSource

    /**
     * Only update() sets this to a checkout, and clear() sets it back to null; the `checkout`
     * getter and the null-tolerant methods all read it.
     */
    private var current: Checkout? = null
    /**
     * Set by checkout(scope) so that cancelCheckoutCreation() can cancel a creation that is still
     * running.
     */
    private var creationJob: Job? = null

    override var hasSubscriptionProducts = false
    /**
     * Recomputed by update() as the sum of the discount amounts; for example, discounts of 5 and
     * 2.50 give 7.50.
     */
    override var totalDiscountCodeDiscount: BigDecimal = BigDecimal.ZERO
    /**
     * Null until the first update() and again after clear(). Otherwise it holds the checkout's
     * subtotalPrice converted to Double.
     */
    override var finalSubtotal: Double? = null
    /**
     * Taken from checkout.giftCardAmount in update(). applyGiftCard reads it before and after the
     * call to report how much was added.
     */
    override var totalGiftCard: BigDecimal = BigDecimal.ZERO
    override val supportsFreeGift = false
    override var ignoreNextCheckoutUpdate = false
    /**
     * completeNativeCheckout requires this to be non-null. updateCreditCard sets it and also posts
     * it to creditCardLiveData.
     */
    override var creditCard: CreditCard? = null
    /**
     * Replaced from checkout.discounts on every update(); appliedDiscountsAsString joins their
     * codes with ", ".
     */
    override var appliedDiscounts: List<Discount> = emptyList()

    private val _totalLiveData = MutableLiveData<BigDecimal>()
    override val totalLiveData: LiveData<BigDecimal> = _totalLiveData
    private val _hasDiscountLiveData = MutableLiveData(false)
    override val hasDiscountLiveData: LiveData<Boolean> = _hasDiscountLiveData
    /**
     * Receives the UserException from a failed updateCheckoutItemsInBackground call.
     */
    override val checkoutUpdateErrorLiveEvent = SingleLiveEvent<UserException?>()
    /**
     * Moves from Idle to Loading, then to Loaded or Failed, during createCheckout; clear() resets
     * it to Idle.
     */
    private val _checkoutLoadingLiveData = MutableLiveData<CheckoutLoadingState>(CheckoutLoadingState.Idle)
    override val checkoutLoadingLiveData: LiveData<CheckoutLoadingState> = _checkoutLoadingLiveData
    /**
     * Receives the id of a completed checkout, from complete() or from webCheckoutCompleted().
     */
    override val checkoutCompletedLiveEvent = SingleLiveEvent<String>()
    override val showSecurePaymentChallengeLiveData: LiveData<String?> = MutableLiveData(null)
    private val _creditCardLiveData = MutableLiveData<CreditCard?>()
    override val creditCardLiveData: LiveData<CreditCard?> = _creditCardLiveData
    private val _checkoutURLLiveData = MutableLiveData<String>()
    override val checkoutURLLiveData: LiveData<String> = _checkoutURLLiveData
    private val _finalSubtotalCurrencyLiveData = MutableLiveData<String>()
    override val finalSubtotalCurrencyLiveData: LiveData<String> = _finalSubtotalCurrencyLiveData
    private val _shippingAddressLiveData = MutableLiveData<CheckoutAddress?>()
    override val shippingAddressLiveData: LiveData<CheckoutAddress?> = _shippingAddressLiveData
    /**
     * update() never writes this; it changes only through updateBillingAddress, including the call
     * made by updateShippingAndBillingAddress.
     */
    private val _billingAddressLiveData = MutableLiveData<CheckoutAddress?>()
    override val billingAddressLiveData: LiveData<CheckoutAddress?> = _billingAddressLiveData
    private val _shippingRatesLiveData = MutableLiveData<List<ShippingRate>?>()
    override val shippingRatesLiveData: LiveData<List<ShippingRate>?> = _shippingRatesLiveData
    private val _selectedShippingRateLiveData = MutableLiveData<ShippingRate?>()
    override val selectedShippingRateLiveData: LiveData<ShippingRate?> = _selectedShippingRateLiveData
    private val _discountMessageLiveData = MutableLiveData<String>()
    override val discountMessageLiveData: LiveData<String> = _discountMessageLiveData
    private val _giftCardMessageLiveData = MutableLiveData<String>()
    override val giftCardMessageLiveData: LiveData<String> = _giftCardMessageLiveData
    /**
     * Starts at false and is returned by isCheckoutBeingThrottledLiveData().
     */
    private val throttledLiveData = MutableLiveData(false)

    /**
     * For example, calling updateEmail before any checkout exists fails here before any remote
     * call is made.
     */
    override val checkout: Checkout get() = current ?: throw UserException("No checkout")
    override val appliedDiscountsAsString: String get() = appliedDiscounts.joinToString(", ") { it.code }
    override val thanksMessage: String = THANKS_MESSAGE
    /**
     * A null billing address counts as equal to shipping. Because values are set with postValue,
     * this reads the last values already delivered, not ones still pending.
     */
    override val isBillingEqualsShipping: Boolean
        get() = _billingAddressLiveData.value == null || _billingAddressLiveData.value == _shippingAddressLiveData.value

    /** A new checkout with the items (none for null), which becomes the current one. */
    suspend fun createCheckout(cartItems: List<CartItem>?): Checkout {
        // Loading is posted before the remote call, so observers see it for the whole time the
        // call is in flight.
        _checkoutLoadingLiveData.postValue(CheckoutLoadingState.Loading)
        return try {
            // Loaded is posted only after update() has stored the new checkout.
            update(checkoutDataSource.createCheckout(cartItems)).also { _checkoutLoadingLiveData.postValue(CheckoutLoadingState.Loaded) }
        } catch (e: Exception) {
            _checkoutLoadingLiveData.postValue(CheckoutLoadingState.Failed(e))
            // Failed(e) has already been posted, and the exception is rethrown so that callers see
            // the failure too.
            throw e
        }
    }

    override fun updateCreditCard(card: CreditCard?) {
        creditCard = card
        _creditCardLiveData.postValue(card)
    }

    override fun updateBillingAddress(address: CheckoutAddress) = _billingAddressLiveData.postValue(address)

    /**
     * Returns null without making a remote call when there is no current checkout.
     */
    override suspend fun updateCheckoutNote(note: String): Checkout? = current?.let { update(checkoutDataSource.updateNote(it.id, note)) }

    /**
     * The fetched checkout replaces the current one, even when its id differs from the current
     * checkout's id.
     */
    override suspend fun fetchCheckout(id: String): Checkout = update(checkoutDataSource.fetchCheckout(id))

    /**
     * Reloads the current checkout by its own id; returns null when there is none.
     */
    override suspend fun fetchCheckout(): Checkout? = current?.let { fetchCheckout(it.id) }

    override suspend fun updateEmail(email: String): Checkout = update(checkoutDataSource.updateEmail(checkout.id, email))

    override suspend fun updateShippingAddress(address: CheckoutAddress): Checkout =
        update(checkoutDataSource.updateShippingAddress(checkout.id, address))

    override suspend fun updateShippingAndBillingAddress(address: CheckoutAddress): Checkout {
        // The billing address is posted before the remote shipping call, so billingAddressLiveData
        // holds it even if that call fails.
        updateBillingAddress(address)
        return updateShippingAddress(address)
    }

    /**
     * Only the rate's handle is sent; the selected rate then comes back through update() from
     * checkout.shippingLine.
     */
    override suspend fun updateShippingRate(shippingRate: ShippingRate): Checkout =
        update(checkoutDataSource.updateShippingLine(checkout.id, shippingRate.handle))

    /** Creates the checkout from nothing when there is none yet, in the given scope. */
    override suspend fun checkout(coroutineScope: CoroutineScope): Checkout? {
        // An existing checkout is returned as is, without launching any job.
        current?.let { return it }
        // Launched in the caller's scope and joined. If creation is cancelled or fails before
        // update() runs, current is still null afterwards and null is returned.
        val job = coroutineScope.launch { createCheckout(null) }
        creationJob = job
        job.join()
        return current
    }

    override suspend fun completeNativeCheckout() {
        // This check runs before any remote call; a missing card stops completion here.
        creditCard ?: throw UserException("No payment card")
        complete()
    }

    override suspend fun completeFreeCheckout() {
        // signum() ignores scale, so a total of 0.00 counts as free while 0.01 does not.
        if (checkout.totalPrice.signum() != 0) throw UserException("The checkout is not free")
        complete()
    }

    override suspend fun completeWebCheckout(paymentType: PaymentType?, androidUriProvider: AndroidUriProvider): String {
        // With a null paymentType no query parameter is added. Otherwise the parameter is
        // "payment" with the enum name lowercased, so a constant named CARD would give
        // payment=card.
        val url = androidUriProvider.build(checkout.webUrl, paymentType?.let { mapOf("payment" to it.name.lowercase(Locale.US)) }.orEmpty())
        _checkoutURLLiveData.postValue(url)
        return url
    }

    /**
     * getISOCountries() returns two-letter codes, so "us" passes after uppercasing, while "USA" or
     * a country name fails with the message.
     */
    override fun validateShippingCountry(countryCode: String): ShippingFieldValidation =
        if (countryCode.uppercase(Locale.US) in Locale.getISOCountries()) ShippingFieldValidation(true)
        else ShippingFieldValidation(false, "Unknown country $countryCode")

    override fun attemptToLogFirstPurchase(completedCheckout: Checkout) =
        Logger.logInfo("CheckoutRepository", "purchase ${completedCheckout.id} of ${completedCheckout.totalPrice}")

    /**
     * Resets the in-memory fields and the loading state only. It neither cancels creationJob nor
     * clears the other LiveData values.
     */
    override fun clear() {
        current = null
        creditCard = null
        appliedDiscounts = emptyList()
        totalGiftCard = BigDecimal.ZERO
        totalDiscountCodeDiscount = BigDecimal.ZERO
        finalSubtotal = null
        _checkoutLoadingLiveData.postValue(CheckoutLoadingState.Idle)
    }

    override suspend fun applyGiftCard(giftCardNumber: String, giftCardPin: String?, giftCardRepository: GiftCardRepository) {
        // Captured before update() so that the message can show the difference; for example, 10
        // before and 35 after gives "Gift card applied: 25".
        val before = totalGiftCard
        update(giftCardRepository.applyGiftCard(checkout.id, giftCardNumber, giftCardPin))
        _giftCardMessageLiveData.postValue("Gift card applied: ${totalGiftCard - before}")
    }

    override suspend fun applyDiscount(discountCode: String) {
        update(checkoutDataSource.applyDiscount(checkout.id, discountCode))
        // Posted only on success, because a failing remote call throws before this line runs.
        _discountMessageLiveData.postValue("$discountCode applied")
    }

    override fun webCheckoutCompleted() {
        // Does nothing when there is no current checkout.
        current?.let { checkoutCompletedLiveEvent.postValue(it.id) }
    }

    override fun cancelCheckoutCreation() {
        creationJob?.cancel()
    }

    override suspend fun removeDiscount() {
        update(checkoutDataSource.removeDiscount(checkout.id))
    }

    override suspend fun updateCheckoutItems(checkoutId: String, cartItems: List<CartItem?>) {
        // Null entries are dropped. The given checkoutId is used as is, not the current checkout's
        // id.
        update(checkoutDataSource.updateLineItems(checkoutId, cartItems.filterNotNull()))
    }

    /** Sends the items only when they differ from the checkout's lines. */
    override suspend fun updateCheckoutItemsIfNeeded(cartItems: List<CartItem>) {
        val checkout = current ?: return
        // The comparison is by order as well as by content: the same variants and quantities in a
        // different order still trigger an update.
        val lines = checkout.lineItems.map { it.variantId to it.quantity }
        if (lines != cartItems.map { it.variant.id.toString() to it.quantity }) updateCheckoutItems(checkout.id, cartItems)
    }

    override fun isCheckoutBeingThrottledLiveData(): LiveData<Boolean> = throttledLiveData

    override fun saveLocalCheckout(paymentType: PaymentType) =
        Logger.logInfo("CheckoutRepository", "checkout ${current?.id} kept for $paymentType")

    override fun updateCheckoutItemsInBackground(cartItems: List<CartItem>, coroutineDispatcher: CoroutineDispatcher) {
        // A new scope is created on each call, so the work is not tied to any caller's lifecycle.
        CoroutineScope(coroutineDispatcher).launch {
            try {
                updateCheckoutItemsIfNeeded(cartItems)
            } catch (e: UserException) {
                checkoutUpdateErrorLiveEvent.postValue(e)
            }
        }
    }

    private suspend fun complete() {
        // The completed checkout is stored first, then logged, then announced, so observers of the
        // event can already read it through `checkout`.
        val completed = update(checkoutDataSource.complete(checkout.id))
        attemptToLogFirstPurchase(completed)
        checkoutCompletedLiveEvent.postValue(completed.id)
    }

    /**
     * This is the only place that sets current and the fields derived from it. Each data-source
     * result passes through here before it is returned.
     */
    private fun update(checkout: Checkout): Checkout {
        current = checkout
        appliedDiscounts = checkout.discounts
        totalDiscountCodeDiscount = checkout.discounts.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount }
        totalGiftCard = checkout.giftCardAmount
        finalSubtotal = checkout.subtotalPrice.toDouble()
        _totalLiveData.postValue(checkout.totalPrice)
        _hasDiscountLiveData.postValue(checkout.discounts.isNotEmpty())
        _finalSubtotalCurrencyLiveData.postValue(checkout.currencyCode)
        _shippingAddressLiveData.postValue(checkout.shippingAddress)
        _shippingRatesLiveData.postValue(checkout.availableShippingRates)
        _selectedShippingRateLiveData.postValue(checkout.shippingLine)
        return checkout
    }
}
