package co.belvirex.app.productdetails.utils.enums

/** What the add to cart section offers for the chosen variant. */
enum class ProductAvailabilityType {
    /**
     * The mapper offers NOTIFY_WHEN_AVAILABLE only to a logged-in user.
     */
    AVAILABLE,
    NOTIFY_WHEN_AVAILABLE,
    OUT_OF_STOCK
}

/** What a tap on an option's value does: choose it, or open the sister or colored product it stands for. */
enum class ProductOptionType {
    STANDARD,
    SISTER_PRODUCT,
    COLORED_PRODUCT
}

/** The button an add to cart came from, which decides where the screen goes after it. */
enum class AddToCartSource {
    ADD_TO_CART,
    SHOP_PAY
}
