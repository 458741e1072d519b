package co.belvirex.app.productdetails.modules.details

import androidx.lifecycle.MutableLiveData

import co.belvirex.app.productdetails.utils.enums.ProductAvailabilityType
import co.belvirex.app.utils.BelvirexConfigurationInterface
import co.belvirex.app.utils.enums.IntegrationsValues
import co.belvirex.app.utils.extensions.orTrue
import co.belvirex.app.utils.repositories.googlepayrepository.GooglePayCheckoutRepository
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepositoryInterface

/**
 * Holds the add-to-bag state as LiveData; text resource and Google Pay visibility are fixed once
 * at construction and never refreshed afterwards.
 */
class LegacyAddToBagSectionData(
    private val belvirexConfiguration: BelvirexConfigurationInterface,
    val shopifyStoreRepository: ShopifyStoreRepositoryInterface,
    googlePayRepository: GooglePayCheckoutRepository
) {
    val addToCartTextRes = MutableLiveData<Int>()
    val showGooglePay = MutableLiveData<Boolean>()
    val productAvailability = MutableLiveData<ProductAvailabilityType>()

    init {
        addToCartTextRes.value = shopifyStoreRepository.getAddToCartRes()
        showGooglePay.value = googlePayRepository.isGooglePayEnabled
    }

    /**
     * Update the availability of a product.
     * @param isAvailable whether the product is available.
     *  If false, the app config decides whether back in stock notifications are offered.
     */
    fun setProductAvailability(isAvailable: Boolean) {
        val klaviyoIntegration = IntegrationsValues.getIntegration(IntegrationsValues.KLAVIYO)
        // Klaviyo back in stock counts as on only when the integration exists and is enabled, and
        // never for the "urbanplanet" store; a missing app config still allows it.
        val isKlaviyoBackInStockEnabled = klaviyoIntegration?.enabled == true &&
                (belvirexConfiguration.getApp()?.shopifyStore != "urbanplanet")
        val isSailthruIntegrationEnabled = IntegrationsValues
            .getIntegration(IntegrationsValues.SAILTHRU)?.enabled == true

        // evaluate product availability based on app config
        productAvailability.value = when {
            isAvailable -> ProductAvailabilityType.AVAILABLE
            showSoldOutWithKlaviyoEnabled(isKlaviyoBackInStockEnabled) -> {
                ProductAvailabilityType.OUT_OF_STOCK
            }
            !isKlaviyoBackInStockEnabled && !isSailthruIntegrationEnabled -> {
                ProductAvailabilityType.OUT_OF_STOCK
            }
            else -> ProductAvailabilityType.NOTIFY_WHEN_AVAILABLE
        }
    }

    /**
     * Store-specific configuration when Klaviyo back in stock is enabled.
     * @return {Boolean} Whether the product availability should be set to out of stock.
     */
    private fun showSoldOutWithKlaviyoEnabled(isKlaviyoEnabled: Boolean): Boolean {
        // True only for the isFIGS store with Klaviyo on and notifyWhenAvailable explicitly false;
        // a missing theme or flag counts as true, so notify stays offered.
        return shopifyStoreRepository.isFIGS()
                && isKlaviyoEnabled
                && belvirexConfiguration.getThemeOptions()?.notifyWhenAvailable.orTrue().not()
    }
}
