package co.belvirex.app.utils.constants

/** Names the store gives its products' data. */
object ShopifyConstants {
    /** The names of a color option, in lower case. */
    val COLOR_PRODUCT_OPTION_NAME = arrayOf("color", "colour")
}
