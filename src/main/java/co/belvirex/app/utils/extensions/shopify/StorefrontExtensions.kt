package co.belvirex.app.utils.extensions.shopify

import co.belvirex.app.models.productoption.LegacyProductOption
import co.belvirex.app.models.productoption.LegacyProductOptionValue
import co.belvirex.app.utils.pokos.ProductTagData
import com.shopify.buy3.Storefront

/**
 * A null connection, or one without edges, gives an empty list.
 */
fun Storefront.ProductConnection?.getProductsItems(): List<Storefront.Product> =
    this?.edges?.map { it.node }.orEmpty()

fun Storefront.Collection.getProductsItems(): List<Storefront.Product> = products.getProductsItems()

/** The cursor to ask for the next page with; null when this was the last page. */
fun Storefront.ProductConnection?.getLastProductCursor(): String? =
    this?.takeIf { it.pageInfo.hasNextPage }?.edges?.lastOrNull()?.cursor

fun Storefront.ProductConnection?.getLastCursor(): String? = getLastProductCursor()

fun Storefront.Collection.getLastCursor(): String? = products.getLastProductCursor()

/** The product's first variant. */
val Storefront.Product.firstVariant: Storefront.ProductVariant?
    get() = variants.edges.firstOrNull()?.node

/** The URL of the product's first image. */
val Storefront.Product.image: String?
    get() = images.edges.firstOrNull()?.node?.url

/** The product's title as lists show it. */
val Storefront.Product.formattedTitle: String
    get() = title.trim()

val Storefront.ProductVariant.isAvailableForSale: Boolean
    get() = availableForSale

val Storefront.Product.isAvailableForSale: Boolean
    get() = availableForSale

/** The product's variants. */
val Storefront.Product.variantsObjects: List<Storefront.ProductVariant>?
    @JvmName("variantsObjectsOf") get() = variants.edges.map { it.node }

/**
 * Same list as variantsObjects; it is never null here.
 */
fun Storefront.Product.getVariantsObjects(): List<Storefront.ProductVariant>? = variantsObjects

fun Storefront.Product.getVariantsList(): List<Storefront.ProductVariant> = variantsObjects.orEmpty()

/**
 * The JVM name keeps this from clashing with the getter of firstVariant, which would also be
 * getFirstVariant(Product). variantsObjects uses variantsObjectsOf for the same reason against
 * getVariantsObjects().
 */
@JvmName("firstVariantOf")
fun Storefront.Product.getFirstVariant(): Storefront.ProductVariant? = firstVariant

fun Storefront.Product.getAvailableVariants(): List<Storefront.ProductVariant> = getVariantsList().filter { it.availableForSale }

/** The first variant that can be bought. */
val Storefront.Product.firstAvailableVariant: Storefront.ProductVariant?
    get() = getAvailableVariants().firstOrNull()

fun Storefront.Product.hasOnlyOneVariant(): Boolean = getVariantsList().size == 1

/**
 * Matches the whole value: one or more digits, then X, in any case. "2X", "3x" and "12X" match;
 * "X" and "XL" do not.
 */
private val PLUS_SIZE = Regex("^\\d+X$", RegexOption.IGNORE_CASE)

/** A plus size variant: one of its options is a plus size (1X, 2X, ...). */
val Storefront.ProductVariant.isPlusSize: Boolean
    get() = selectedOptions.any { PLUS_SIZE.matches(it.value) }

fun Storefront.Product.hasPlusSizeVariant(): Boolean = getVariantsList().any { it.isPlusSize }

val Storefront.Product.firstPlusSizeVariant: Storefront.ProductVariant?
    get() = getVariantsList().firstOrNull { it.isPlusSize }

/**
 * Null when no plus size variant can be bought, even if sold-out ones exist.
 */
val Storefront.Product.firstAvailablePlusSizeVariant: Storefront.ProductVariant?
    get() = getVariantsList().firstOrNull { it.isPlusSize && it.availableForSale }

/** The first variant that has every one of these option values. */
fun Storefront.Product.variantFromMatchingSelectedOptions(selectedOptions: List<Storefront.SelectedOption>): Storefront.ProductVariant? =
    getVariantsList().firstOrNull { it.matches(selectedOptions) }

fun Storefront.Product.hasAvailableVariantFromMatchingSelectedOptions(selectedOptions: List<Storefront.SelectedOption>): Boolean =
    getVariantsList().any { it.availableForSale && it.matches(selectedOptions) }

/**
 * Every wanted pair must be on the variant, compared by exact name and value. Options the variant
 * has beyond those are ignored, so an empty list matches every variant.
 */
private fun Storefront.ProductVariant.matches(selectedOptions: List<Storefront.SelectedOption>) =
    selectedOptions.all { wanted -> this.selectedOptions.any { it.name == wanted.name && it.value == wanted.value } }

/** The product's images; coming from a plus size collection, its plus size variants' images first. */
fun Storefront.Product.getImagesUrls(isFromPlusSizeCollection: Boolean = false): List<String> {
    val images = images.edges.map { it.node.url }
    if (!isFromPlusSizeCollection) return images
    // distinct keeps the variants' order and drops an image shared by several plus size variants.
    val plusSizeImages = getVariantsList().filter { it.isPlusSize }.mapNotNull { it.image?.url }.distinct()
    // Subtracting the set removes those URLs from the rest, so each image shows once. For example,
    // images [a, b, c] with plus size images [c, a] give [c, a, b].
    return plusSizeImages + (images - plusSizeImages.toSet())
}

/**
 * A blank vendor is left out, even when enabled.
 */
fun Storefront.Product.getProductNameWithVendor(isVendorEnabled: Boolean): String =
    if (isVendorEnabled && !vendor.isNullOrBlank()) "$vendor $title" else title

/**
 * The variant to start on: the one with that id, else (from a plus size collection) the first plus
 * size one; a sold-out one only for a logged-in user, who can ask to be told when it is back.
 */
fun Storefront.Product.getAvailableVariant(variantId: String?, isFromPlusSizeCollection: Boolean, loggedIn: Boolean): Storefront.ProductVariant? {
    val variant = variantId?.let { id -> getVariantsList().firstOrNull { it.id.toString().substringAfterLast('/') == id.substringAfterLast('/') } }
        ?: if (isFromPlusSizeCollection) firstAvailablePlusSizeVariant ?: firstPlusSizeVariant else null
    return variant?.takeIf { it.availableForSale || loggedIn }
}

/**
 * Null when every variant with that value is sold out.
 */
fun Storefront.Product.getFirstAvailableVariantBySelectedOption(name: String, value: String): Storefront.ProductVariant? =
    getVariantsList().firstOrNull { variant -> variant.availableForSale && variant.selectedOptions.any { it.name == name && it.value == value } }

/**
 * The options for the legacy spinners: a value is available when a variant that can be bought has
 * it; the chosen index is kept from the options before, else taken from the selected variant, and
 * an option with one value is chosen.
 */
fun Storefront.Product.getLegacyProductOptions(
    selectedVariant: Storefront.ProductVariant?,
    previousOptions: List<LegacyProductOption>
): List<LegacyProductOption> = options.map { option ->
    val values = option.values.map { value ->
        LegacyProductOptionValue(value, getVariantsList().any { variant ->
            variant.availableForSale && variant.selectedOptions.any { it.name == option.name && it.value == value }
        })
    }
    // Order of choice: the earlier selection of that option name, then the selected variant's
    // value (dropped when it is not among the option's values), then 0 when there is only one
    // value. Otherwise nothing is chosen.
    val selectionIndex = previousOptions.firstOrNull { it.name == option.name }?.selectionIndex
        ?: selectedVariant?.selectedOptions?.firstOrNull { it.name == option.name }?.let { option.values.indexOf(it.value) }?.takeIf { it != -1 }
        ?: 0.takeIf { option.values.size == 1 }
    // getOrNull skips marking when the kept index is past this option's values.
    selectionIndex?.let { values.getOrNull(it)?.selected = true }
    LegacyProductOption(option.name, values, selectionIndex)
}

/** The label the product's tags ask for ("label:New" shows "New"). */
fun Storefront.Product.legacyGetProductTagData(): ProductTagData? =
    tags.firstOrNull { it.startsWith(LABEL_TAG) }?.removePrefix(LABEL_TAG)?.let(::ProductTagData)

/**
 * The prefix is case-sensitive, and only the first tag with it counts.
 */
private const val LABEL_TAG = "label:"
