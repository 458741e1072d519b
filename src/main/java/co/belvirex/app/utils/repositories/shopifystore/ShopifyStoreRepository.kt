/*
 * Answers store-specific feature questions from the app settings. Each store flag compares the
 * configured store name with a fixed constant, and the store name is re-read on every call. A
 * missing store name makes every store flag false. One flag is true for either of two related
 * store names.
 */
package co.belvirex.app.utils.repositories.shopifystore

import co.belvirex.app.R
import co.belvirex.app.utils.BelvirexConfiguration

/** The store flags, read from the store that the settings name (App.shopifyStore). */
object ShopifyStoreRepository : ShopifyStoreRepositoryInterface {

    private const val FASHION_NOVA = "fashionnova"
    private const val URBAN_PLANET = "urbanplanet"
    private const val URBAN_PLANET_FRENCH = "urbanplanet-fr"
    private const val CULTURE_KINGS = "culturekings"
    private const val FIGS = "figs"
    private const val SERENEDE = "serenede"

    /**
     * Re-read from the configuration on every call; nothing is cached.
     */
    private val store: String?
        get() = BelvirexConfiguration.getApp()?.shopifyStore

    override fun isFashionNovaProd() = store == FASHION_NOVA

    override fun isUrbanPlanet() = isUrbanPlanetEnglishStore() || isUrbanPlanetFrenchStore()

    override fun isUrbanPlanetEnglishStore() = store == URBAN_PLANET

    override fun isUrbanPlanetFrenchStore() = store == URBAN_PLANET_FRENCH

    override fun isCultureKings() = store == CULTURE_KINGS

    override fun isFIGS() = store == FIGS

    override fun isSerenede() = store == SERENEDE

    /**
     * The same string resource is returned whatever the store is.
     */
    override fun getAddToCartRes(): Int = R.string.cart_add_to_cart

    /** The theme options say so. */
    override fun legacyShowFraudPrevention(): Boolean = BelvirexConfiguration.getThemeOptions()?.showFraudPrevention ?: false

    /** The theme options say so. */
    override fun legacyIsSisterProductsEnabled(): Boolean = BelvirexConfiguration.getThemeOptions()?.sisterProductsEnabled ?: false
}
