package co.belvirex.app.utils.enums

/** How a checkout is paid. */
enum class PaymentType {
    /**
     * The only value, so a when over this enum needs no else branch.
     */
    SHOP_PAY
}
