package co.belvirex.app.models.syte

/** A product that Syte offers for an object found in a photo. */
class Ad(
    val sku: String? = null,
    val title: String? = null,
    val price: String? = null,
    val imageUrl: String? = null
)

/** The offers service's answer. */
class SyteOffersResponse(val ads: List<Ad> = emptyList())
