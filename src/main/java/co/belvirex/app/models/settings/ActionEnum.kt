package co.belvirex.app.models.settings

import com.google.gson.annotations.SerializedName

/** What a tap on a dashboard block does. */
enum class ActionEnum {
    /**
     * Each serialized name is the value used in the settings JSON. The constants can be renamed,
     * but these strings must stay.
     */
    @SerializedName("collection") COLLECTION,
    @SerializedName("product") PRODUCT,
    @SerializedName("web_page") WEB_PAGE,
    @SerializedName("none") NONE
}
