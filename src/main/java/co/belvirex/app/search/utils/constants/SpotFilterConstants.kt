package co.belvirex.app.search.utils.constants

/** The colour and size filters offered with Spot, and the option values each one selects. */
object SpotFilterConstants {

    val colorFiltersValues = listOf("Black", "White", "Red", "Blue", "Green")

    val sizeFiltersValues = listOf("XS", "S", "M", "L", "XL")

    /** A filter's tag to the option values it selects. */
    val filterMap: Map<String, List<String>> =
        colorFiltersValues.associateWith { listOf(it.lowercase()) } + sizeFiltersValues.associateWith { listOf(it) }
}
