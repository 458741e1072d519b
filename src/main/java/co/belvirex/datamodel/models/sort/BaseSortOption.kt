package co.belvirex.datamodel.models.sort

/** A way to order a collection's products, shown under its title. */
open class BaseSortOption(val title: String) {
    /**
     * Printing or listing an option shows its title.
     */
    override fun toString() = title
}
