package co.belvirex.app.utils.helpers

/** The kinds of dashboard block, by the type the settings give them. */
enum class DashboardBlockType(val value: String) {
    BANNER("banner"),
    COLLECTIONS_CAROUSEL("collections_carousel"),
    SINGLE_COLLECTION_CAROUSEL("single_collection_carousel"),
    FEATURED_PRODUCTS_GRID("featured_products_grid"),
    COUNTDOWN_TIMER("countdown_timer"),
    SEARCH_BAR("search_bar"),
    RECENTLY_VIEWED("recently_viewed"),
    UGC("ugc"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Compared case-sensitively. A null or unlisted type from the settings gives UNKNOWN
         * instead of failing.
         */
        fun fromString(type: String?): DashboardBlockType = values().firstOrNull { it.value == type } ?: UNKNOWN
    }
}
