package co.belvirex.app.models.settings

import com.google.gson.annotations.SerializedName

/** How the app looks and behaves, as the settings choose. */
class ThemeOptions(
    val displaySoldOutProducts: Boolean? = null,
    @SerializedName("vendorEnabled")
    val isVendorEnabled: Boolean = false
)
