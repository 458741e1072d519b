package co.belvirex.app.utils.extensions.shopify

import com.shopify.buy3.Storefront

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

fun Storefront.Product.getVariantsObjects(): List<Storefront.ProductVariant>? = variantsObjects

fun Storefront.Product.getVariantsList(): List<Storefront.ProductVariant> = variantsObjects.orEmpty()

@JvmName("firstVariantOf")
fun Storefront.Product.getFirstVariant(): Storefront.ProductVariant? = firstVariant

fun Storefront.Product.getAvailableVariants(): List<Storefront.ProductVariant> = getVariantsList().filter { it.availableForSale }

/** The first variant that can be bought. */
val Storefront.Product.firstAvailableVariant: Storefront.ProductVariant?
    get() = getAvailableVariants().firstOrNull()

fun Storefront.Product.hasOnlyOneVariant(): Boolean = getVariantsList().size == 1

private val PLUS_SIZE = Regex("^\\d+X$", RegexOption.IGNORE_CASE)

/** A plus size variant: one of its options is a plus size (1X, 2X, ...). */
val Storefront.ProductVariant.isPlusSize: Boolean
    get() = selectedOptions.any { PLUS_SIZE.matches(it.value) }

fun Storefront.Product.hasPlusSizeVariant(): Boolean = getVariantsList().any { it.isPlusSize }

val Storefront.Product.firstPlusSizeVariant: Storefront.ProductVariant?
    get() = getVariantsList().firstOrNull { it.isPlusSize }

val Storefront.Product.firstAvailablePlusSizeVariant: Storefront.ProductVariant?
    get() = getVariantsList().firstOrNull { it.isPlusSize && it.availableForSale }

/** The first variant that has every one of these option values. */
fun Storefront.Product.variantFromMatchingSelectedOptions(selectedOptions: List<Storefront.SelectedOption>): Storefront.ProductVariant? =
    getVariantsList().firstOrNull { it.matches(selectedOptions) }

fun Storefront.Product.hasAvailableVariantFromMatchingSelectedOptions(selectedOptions: List<Storefront.SelectedOption>): Boolean =
    getVariantsList().any { it.availableForSale && it.matches(selectedOptions) }

private fun Storefront.ProductVariant.matches(selectedOptions: List<Storefront.SelectedOption>) =
    selectedOptions.all { wanted -> this.selectedOptions.any { it.name == wanted.name && it.value == wanted.value } }
