package co.belvirex.app.models.settings

import com.google.gson.annotations.SerializedName

/** How the app looks and behaves, as the settings choose. */
class ThemeOptions(
    val displaySoldOutProducts: Boolean? = null,
    /** Whether search offers scanning a product's barcode. */
    val barcodeScanner: Boolean? = null,
    /** Whether users keep favorites, and in several named lists or one. */
    val wishlistEnabled: Boolean? = null,
    val multipleWishlists: Boolean? = null,
    /** The installment payment provider offered on product details. */
    val installmentPayment: InstallmentPaymentSettings? = null,
    @SerializedName("vendorEnabled")
    val isVendorEnabled: Boolean = false
)
