package co.belvirex.app.models.syte

/** An object Syte found in a photo: its label, its centre (x, y from 0 to 1) and its offers' URL. */
class SyteObjectFound(
    val label: String = "",
    val center: List<Double> = emptyList(),
    val offers: String = ""
)
