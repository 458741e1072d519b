package co.belvirex.app.models.ugc

/** A customer's photo of the store's products, with the page it links to. */
class UGCImage(
    val imageUrl: String? = null,
    val link: String? = null
)
