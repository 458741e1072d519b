package co.belvirex.app.utils.repositories.promoengine

import co.belvirex.app.models.promobanner.PromoBannerConfig
import co.belvirex.app.utils.BelvirexConfiguration
import com.shopify.buy3.Storefront

/** The promotion banners of the settings' theme options, by product tag. */
object PromoEngineRepository {
    /**
     * No theme options give no banners, which turns the feature off.
     */
    private val banners get() = BelvirexConfiguration.getThemeOptions()?.promoBanners.orEmpty()

    fun isEnabled(): Boolean = banners.isNotEmpty()

    /**
     * Banners are tried in settings order, and the first whose tag the product carries wins.
     */
    fun getPromoConfig(product: Storefront.Product): PromoBannerConfig? = banners.firstOrNull { it.tag in product.tags }
}
