/*
 * Keeps the chosen value of each option of one product. From it, it derives the matching variant
 * and, for every option value, whether picking it would give a variant and whether that variant is
 * for sale. setupProduct stores the product and posts it; updateSelectedVariant and the click
 * handlers change the chosen values and then call publish, which posts the rebuilt option list.
 * Nothing reaches productOptionsLiveData until one of those runs with a product set.
 */
package co.belvirex.app.modules.quickopenproduct

import co.belvirex.app.utils.pokos.viewobjects.QuickOpenProductOptionValueViewItem
import co.belvirex.app.utils.pokos.viewobjects.QuickOpenProductOptionViewItem
import androidx.lifecycle.MutableLiveData
import co.belvirex.app.modules.base.BaseViewModel
import co.belvirex.app.utils.extensions.shopify.variantsObjects
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import com.shopify.buy3.Storefront

/** Choosing a variant of one product by its option values, for the quick-open dialogs. */
abstract class BaseQuickOpenProductViewModel(
    protected val cartRepository: CartRepositoryInterface
) : BaseViewModel() {

    val productOptionsLiveData = MutableLiveData<List<QuickOpenProductOptionViewItem>>()
    val productLiveData = MutableLiveData<Storefront.Product>()

    var selectedVariant: Storefront.ProductVariant? = null
        private set

    private var product: Storefront.Product? = null
    /**
     * Option name to chosen value; an option absent from the map has nothing chosen.
     */
    private val selection = mutableMapOf<String, String>()

    fun setupProduct(product: Storefront.Product) {
        this.product = product
        productLiveData.postValue(product)
    }

    /** Shows the product with the variant of the given raw id chosen. */
    fun setupProduct(productWithVariantId: ProductWithVariantId) {
        val product = productWithVariantId.product
        setupProduct(product)
        // With no variant of that raw id the selection is cleared and nothing is chosen.
        updateSelectedVariant(product, product.variantsObjects?.find { RawIdHelper.rawId(it) == productWithVariantId.variantId })
    }

    /** Chooses the variant's option values (none for a null variant). */
    fun updateSelectedVariant(product: Storefront.Product, variant: Storefront.ProductVariant?) {
        this.product = product
        selection.clear()
        variant?.selectedOptions?.forEach { selection[it.name] = it.value }
        publish()
    }

    open fun onProductOptionValueClicked(
        updatedProductOption: QuickOpenProductOptionViewItem,
        updatedProductOptionValue: QuickOpenProductOptionValueViewItem
    ) {
        selection[updatedProductOption.name] = updatedProductOptionValue.name
        publish()
    }

    /** The value gives no variant with the other chosen values: takes the first variant that has it. */
    open fun onUnavailableOptionValueClicked(
        updatedProductOption: QuickOpenProductOptionViewItem,
        updatedProductOptionValue: QuickOpenProductOptionValueViewItem
    ) {
        // Example: Size M and Color Red are chosen and Color Blue is clicked, with variants S/Blue
        // (sold out) and L/Blue (for sale). L/Blue wins and the choice becomes Size L, Color Blue.
        // With no Blue variant at all the selection is cleared.
        val product = product ?: return
        val variants = product.variantsObjects.orEmpty().filter { variant ->
            variant.selectedOptions.any { it.name == updatedProductOption.name && it.value == updatedProductOptionValue.name }
        }
        updateSelectedVariant(product, variants.firstOrNull { it.availableForSale } ?: variants.firstOrNull())
    }

    /**
     * Matches only a full choice: the variant must name as many options as the map and agree on
     * each, so with Size M alone chosen on a product with Size and Color no variant is found.
     */
    private fun variantFor(choice: Map<String, String>): Storefront.ProductVariant? =
        product?.variantsObjects?.firstOrNull { variant ->
            variant.selectedOptions.size == choice.size && variant.selectedOptions.all { choice[it.name] == it.value }
        }

    private fun publish() {
        val product = product ?: return
        selectedVariant = variantFor(selection)
        productOptionsLiveData.postValue(product.options.map { option ->
            QuickOpenProductOptionViewItem(option.name, option.values.map { value ->
                val variant = variantFor(selection + (option.name to value))
                QuickOpenProductOptionValueViewItem(
                    name = value,
                    isSelected = selection[option.name] == value,
                    isValidVariant = variant != null,
                    isAvailableForSale = variant?.availableForSale ?: false
                )
            })
        })
    }
}
