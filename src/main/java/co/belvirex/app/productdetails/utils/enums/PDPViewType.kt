/*
 * Lists every block the product details screen can show. Each block pairs the adapter's view type
 * number with the type key used by the block settings, and fromKey maps a settings key back to its
 * block.
 */
package co.belvirex.app.productdetails.utils.enums

/** The blocks of the product details screen: the adapter's view type and the settings' key. */
enum class PDPViewType(val value: Int, val key: String) {
    /**
     * The values 1 to 19 are used as view types and must stay distinct; the activity compares
     * block view types against VARIANT_INLINE and VARIANT_DROPDOWN by value.
     */
    GALLERY(1, "gallery"),
    PRODUCT_INFO(2, "product_info"),
    VARIANT_DROPDOWN(3, "variant_selection_dropdown"),
    VARIANT_INLINE(4, "variant_selection_inline"),
    PAYMENT(5, "add_to_cart"),
    INSTALLMENT_PROVIDER(6, "installment_provider"),
    PRODUCT_DESCRIPTION(7, "description"),
    LINK(8, "link"),
    PRODUCT_TAGS(9, "tags"),
    SHARE(10, "share"),
    PRODUCT_VIDEO(11, "product_video"),
    IMAGE_BANNER(12, "image_banner"),
    VIDEO_BANNER(13, "video_banner"),
    REVIEWS(14, "reviews"),
    RELATED_PRODUCTS(15, "related_products"),
    RECENTLY_VIEWED(16, "recently_viewed"),
    UGC(17, "ugc"),
    SUBSCRIPTION(18, "subscription"),
    COUNTDOWN_TIMER(19, "countdown_timer"),
    /**
     * The fallback for keys not listed; PDPBlockViewMapper turns it into no block.
     */
    UNKNOWN(0, "");

    companion object {
        /**
         * Searches the entries by key; a null key or one that matches nothing gives UNKNOWN.
         */
        fun fromKey(key: String?): PDPViewType = values().firstOrNull { it.key == key } ?: UNKNOWN
    }
}
