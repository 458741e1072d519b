package co.belvirex.app.utils.repositories.giftcard

import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.utils.dataSources.shopify.checkout.checkout.CheckoutDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.checkout.checkout.ShopifyCheckoutDataSource

/** Gift cards paid into a checkout; the card's number (with its PIN, when it has one) is the code. */
class GiftCardRepository(
    private val checkoutDataSource: CheckoutDataSourceInterface = ShopifyCheckoutDataSource
) {
    /**
     * The PIN, when given, is joined with a hyphen: number 1234 and PIN 99 send 1234-99. With no
     * PIN the number is sent alone.
     */
    suspend fun applyGiftCard(checkoutId: String, giftCardNumber: String, giftCardPin: String?): Checkout =
        checkoutDataSource.applyGiftCard(checkoutId, listOfNotNull(giftCardNumber, giftCardPin).joinToString("-"))
}
