package co.belvirex.app.models.settings

/** One filter of a category: the name shown, and the value (a product tag) it selects. */
class Filter(
    val name: String? = null,
    val param: String? = null,
    val value: String? = null,
    val position: Int = 0
) {
    /** The product tag the filter selects. */
    val tag: String? get() = value
}

/** A group of filters shown together (colour, size, ...). */
class FilterCategory(
    val title: String = "",
    val filters: List<Filter> = emptyList()
)
