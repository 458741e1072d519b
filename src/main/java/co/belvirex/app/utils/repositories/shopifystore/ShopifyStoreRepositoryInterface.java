package co.belvirex.app.utils.repositories.shopifystore;

/** Which store the app sells from, as the settings name it; some features differ per store. */
public interface ShopifyStoreRepositoryInterface {

    /**
     * Each check compares the configured store name exactly, so at most one single-store check is
     * true at a time.
     */
    boolean isFashionNovaProd();

    boolean isUrbanPlanet();

    boolean isUrbanPlanetEnglishStore();

    boolean isUrbanPlanetFrenchStore();

    boolean isCultureKings();

    boolean isFIGS();

    boolean isSerenede();

    /** The add to cart button's text for the store. */
    int getAddToCartRes();

    /** Whether legacy product details offer the fraud prevention page. */
    boolean legacyShowFraudPrevention();

    /** Whether legacy product details show sister products. */
    boolean legacyIsSisterProductsEnabled();
}
