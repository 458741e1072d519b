/*
 * Collects string keys for passing named values between parts of the app, so the side that writes
 * a value and the side that reads it use the same constant. The keys mix snake_case and camelCase,
 * so a new key's string must be copied exactly rather than inferred from its neighbours.
 */
package co.belvirex.utilities.constants

object Parameters {

    const val STORES_VIEW_MODE = "stores_view_mode"

    const val SHOW_PAGE_TITLE = "showPageTitle"

    const val IS_APP_RELOADING_CURRENCY_CHANGED = "isAppReloadingCurrencyChanged"

    const val PRODUCT = "product"

    const val SHOW_CART = "showCart"

    const val CART_ITEM = "cartItem"

    const val PROVINCES = "provinces"

    const val IS_SIGN_UP = "isSignUp"

    const val URL = "url"

    const val TITLE = "title"

    const val SOURCE = "source"

    /**
     * WISHLIST_DELETED maps to "list_deleted", which differs from its name, so always refer to it
     * by the constant rather than by the string.
     */
    const val VARIANT_ID = "variant_id"
    const val WISHLIST_ID = "wishlist_id"
    const val WISHLIST_DELETED = "list_deleted"
    const val PRODUCT_ID = "product_id"
    const val PRODUCT_HANDLE = "product_handle"
    const val EMAIL = "email"
    const val NOTIFICATION_ID = "notification_id"
    const val IS_FROM_PLUS_SIZE_COLLECTION = "isFromPlusSizeCollection"
    const val SCANNED_CODE = "scannedCode"
    const val PRODUCT_DESCRIPTION = "productDescription"
    const val PAYMENT_TYPE = "paymentType"

    /**
     * COLLECTION_ID and COLLECTION_SHOPIFY_ID are separate keys, so a value written under one is
     * not found under the other.
     */
    const val COLLECTION_ID = "collection_id"
    const val COLLECTION_SHOPIFY_ID = "collection_shopify_id"
    const val COLLECTION_HANDLE = "collectionHandle"
    const val COLLECTION_TITLE = "collection_title"
    const val VIDEO_URL = "videoUrl"
    const val YOUTUBE_VIDEO_ID = "youtubeVideoId"
    const val PHOTO_SEARCH_DATA = "photoSearchData"

    const val PRODUCT_REVIEW = "product_review"

    const val PRODUCT_WITH_REVIEWS = "product_with_reviews"

    const val SUBSCRIPTION_ID = "subscription_id"

    const val SUBSCRIPTION = "subscription"

    const val ADDRESS_ID = "address_id"

    const val HEADERS = "headers"

    const val MULTI_BLOCK_NAME = "multiBlockName"

    const val COLLECTION = "collection"

    const val SHIPPING_RATES = "shipping_rates"

    const val NAVIGATION_ITEM = "navigationItem"

    const val REVIEWS_ITEM_LAYOUT = "reviewsItemLayout"

    /**
     * The value of ADD_TO_WISHLIST carries a "_source" suffix that its name lacks.
     */
    const val ADD_TO_WISHLIST = "add_to_wishlist_source"

    const val PRODUCT_WITH_VARIANT_ID = "productWithVariantId"
}
