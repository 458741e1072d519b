package co.belvirex.app.models.settings

import com.google.gson.annotations.SerializedName

/**
 * When product details choose a variant by themselves: never (NO_CHANGE), on opening (PDP_OPEN),
 * or also when the gallery shows another variant's image (GALLERY_CHANGE); excludedOptions are
 * left for the shopper to choose.
 */
class AutoSelectVariantConfig(
    val type: AutoSelectVariantType = AutoSelectVariantType.NO_CHANGE,
    val excludedOptions: List<String> = emptyList()
) {
    /**
     * PDP_OPEN is the only type for which both of these are false.
     */
    val isNoChangeType: Boolean get() = type == AutoSelectVariantType.NO_CHANGE
    val isGalleryChangeType: Boolean get() = type == AutoSelectVariantType.GALLERY_CHANGE
}

/**
 * Each serialized name is the value the settings use for that type.
 */
enum class AutoSelectVariantType {
    @SerializedName("no_change") NO_CHANGE,
    @SerializedName("pdp_open") PDP_OPEN,
    @SerializedName("gallery_change") GALLERY_CHANGE
}
