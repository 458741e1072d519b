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
    val isVendorEnabled: Boolean = false,
    val autoSelectVariantConfig: AutoSelectVariantConfig? = null,
    /** Whether an add to cart stays on product details and shows the count, rather than opening the cart. */
    val floatingCart: Boolean? = null,
    /** The image and text of the dialog that asks to sign in to keep favorites. */
    val favoritesBackground: String? = null,
    val favoriteMessage: String? = null
)
