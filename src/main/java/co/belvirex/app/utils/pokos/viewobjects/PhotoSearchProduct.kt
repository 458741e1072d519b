package co.belvirex.app.utils.pokos.viewobjects

/** An object found in a photo: its label, where it is on the photo, and where its products are. */
data class PhotoSearchProduct(
    val label: String,
    val center: Pair<Double, Double>,
    val productsLink: String
)
