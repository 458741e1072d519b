package co.belvirex.app.productdetailsmodels.models.blocks

import com.google.gson.annotations.SerializedName

/**
 * One block of the product details screen as the settings give it: its type (PDPViewType's key)
 * and the fields its type reads.
 */
class PDPBlock(
    val type: String? = null,
    val title: String? = null,
    /** The image or video of a banner or video block, the image of a link. */
    val source: String? = null,
    val thumbnailSource: String? = null,
    val destination: ImageBannerDestination? = null,
    /** The collection id, product handle or web page an image banner opens. */
    val destinationSource: String? = null,
    val ratioMultiplier: Float? = null,
    /** The web page of a link block. */
    val url: String? = null,
    val relationship: NostoRelationship? = null
)

/** What an image banner opens. */
enum class ImageBannerDestination {
    /**
     * SerializedName maps the JSON strings to these constants. Gson leaves the field null for a
     * value not listed here.
     */
    @SerializedName("collection") COLLECTION,
    @SerializedName("product") PRODUCT,
    @SerializedName("web_page") WEB_PAGE,
    @SerializedName("none") NONE
}

/** Which products Nosto relates to a product. */
enum class NostoRelationship(val key: String) {
    /**
     * key holds the same string Gson reads, for code that needs the relationship as text.
     */
    @SerializedName("similar") SIMILAR("similar"),
    @SerializedName("complementary") COMPLEMENTARY("complementary"),
    @SerializedName("bought_together") BOUGHT_TOGETHER("bought_together")
}
