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
    val favoriteMessage: String? = null,
    /** Legacy product details: whether swiping to another variant's image chooses its color (null: yes). */
    val autoSelectVariantOnPDP: Boolean? = null,
    /** Whether a sold-out variant offers "notify me" (null: yes). */
    val notifyWhenAvailable: Boolean? = null,
    /** Whether legacy product details offer sharing the product. */
    val shareProductDetail: Boolean? = null,
    /** Whether legacy product details show the product's sister products. */
    val sisterProductsEnabled: Boolean? = null,
    /** Whether legacy product details offer the fraud prevention page. */
    val showFraudPrevention: Boolean? = null,
    /** The tag that marks the products of one style in several colors is "prefix" + the style (e.g. "style:tee"). */
    val coloredProductsTagPrefix: String? = null,
    /** Promotion banners shown on the products tagged with their tag. */
    val promoBanners: List<co.belvirex.app.models.promobanner.PromoBannerConfig>? = null
)
