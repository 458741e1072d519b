package co.belvirex.app.search.utils.enums

/** A search as the user makes it: as they type, on the search key, or the next page of either. */
enum class SearchType {
    NEW_AUTO_COMPLETE_SEARCH,
    NEW_FULL_SEARCH,
    /**
     * Continues whichever search came before, at its next page.
     */
    NEXT_PAGE
}
