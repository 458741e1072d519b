package co.belvirex.app.models.productoption

/** An option of the legacy details' spinners: its values and the index of the chosen one (null: none yet). */
class LegacyProductOption(
    val name: String?,
    val values: List<LegacyProductOptionValue>,
    var selectionIndex: Int? = null
)

/** A value of an option, whether a variant that can be bought has it, and whether it is chosen. */
class LegacyProductOptionValue(
    val value: String,
    val isAvailable: Boolean,
    var selected: Boolean = false
)
