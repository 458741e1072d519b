package co.belvirex.app.collectionlist.enums

/** The rows of the collections list: the search bar on top, then the items. */
enum class CollectionItemViewType(val value: Int) {
    /**
     * The values are the adapter's view type ids, so they must stay distinct.
     */
    HEADER(0),
    ITEM(1)
}
