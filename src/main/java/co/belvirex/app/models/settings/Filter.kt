package co.belvirex.app.models.settings

/** One filter of a category: its title and the product tag it selects. */
class Filter(
    val title: String? = null,
    val tag: String? = null
)

/** A group of filters shown together (colour, size, ...). */
class FilterCategory(
    val title: String? = null,
    val filters: List<Filter> = emptyList()
)
