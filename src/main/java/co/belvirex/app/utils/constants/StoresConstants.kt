package co.belvirex.app.utils.constants

/** What differs per store. */
object StoresConstants {

    /**
     * Keys are collection titles exactly as written, so lookups are case-sensitive.
     */
    object ChubbiesConstants {
        /** The product tag that each collection title's products carry. */
        val tags = mapOf(
            "Shorts" to "shorts",
            "Swim" to "swim",
            "Shirts" to "shirts",
            "Pants" to "pants"
        )
    }
}
