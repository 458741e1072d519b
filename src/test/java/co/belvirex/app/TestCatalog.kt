package co.belvirex.app

import org.junit.rules.ExternalResource

/** Points the Shopify stand-in at the tests' own catalog for the test, then back at the app's. */
class TestCatalog : ExternalResource() {

    /**
     * Read when the rule is built, before before() changes it, so after() can put the app's value
     * back.
     */
    private val appCatalog = System.getProperty("storefront.catalog")

    override fun before() {
        System.setProperty("storefront.catalog", "src/test/resources/catalog/test-catalog.json")
    }

    override fun after() {
        System.setProperty("storefront.catalog", appCatalog)
    }
}
