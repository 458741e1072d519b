package co.belvirex.app.utils.enums

/** How a checkout is paid. */
enum class PaymentType {
    CREDIT_CARD,
    SHOP_PAY,
    GOOGLE_PAY,
    WEB
}
