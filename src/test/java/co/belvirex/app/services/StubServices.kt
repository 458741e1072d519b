/*
 * Ties each test to a ServicesStubServer and to the app's BelvirexConfiguration. useIntegrations
 * reads the bundled settings.json, sets the barcode scanner theme option, replaces the
 * integrations list with the given JSON objects aimed at the server, lets edit change the settings
 * object, then loads the result. close stops the server and reloads the app's own settings.
 * useIntegrations must run before building activities that read the settings.
 */
package co.belvirex.app.services

import co.belvirex.app.utils.BelvirexConfiguration
import com.belvirex.stubs.ServicesStubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Runs the services' stand-in server and switches integrations on in the app's settings. */
class StubServices : AutoCloseable {

    /**
     * The catalog and keystore paths come from system properties of the test run;
     * System.getProperty gives null for one that is not set.
     */
    val server = ServicesStubServer(System.getProperty("storefront.catalog"), System.getProperty("stub.server.keystore"), "stub-server")

    /**
     * Loads the app's settings with these integrations (JSON objects; "%http%" and "%algolia%" name the server),
     * after edit has changed their "settings" object.
     */
    fun useIntegrations(vararg integrations: String, barcodeScanner: Boolean = false, edit: (JsonObject) -> Unit = {}) {
        // The path is relative, so tests must run with the module root as working directory.
        val settings = JsonParser.parseString(File("src/main/assets/settings.json").readText()).asJsonObject
        settings["app"].asJsonObject["settings"].asJsonObject["themeOptions"].asJsonObject.addProperty("barcodeScanner", barcodeScanner)
        // Every string becomes one element of a JSON array, with "%http%" replaced by
        // server.httpUrl() and "%algolia%" by server.algoliaHost(); with no integrations the list
        // is "[]".
        val list = integrations.joinToString(",", "[", "]") {
            it.replace("%http%", server.httpUrl()).replace("%algolia%", server.algoliaHost())
        }
        // add replaces whatever integrations the bundled settings held.
        settings["app"].asJsonObject["settings"].asJsonObject.add("integrations", JsonParser.parseString(list))
        edit(settings["app"].asJsonObject["settings"].asJsonObject)
        BelvirexConfiguration.load(settings.toString())
    }

    override fun close() {
        server.close()
        // Reloading from the application means the next test starts from the packaged settings.
        BelvirexConfiguration.load(RuntimeEnvironment.getApplication())
    }

    /**
     * Integration objects for useIntegrations; most baseUrl values append a path to the server
     * URL, while SPOT uses the URL alone.
     */
    companion object {
        const val SYTE = """{"key": "syte", "enabled": true, "fields": {"baseUrl": "%http%syte/", "accountId": "A", "apiKey": "K"}}"""
        const val TRUSTSPOT = """{"key": "trustspot", "enabled": true, "fields": {"baseUrl": "%http%trustspot/", "merchantId": "M1"}}"""
        const val UGC = """{"key": "ugc", "enabled": true, "fields": {"baseUrl": "%http%ugc/"}}"""
        const val NOSTO = """{"key": "nosto", "enabled": true, "fields": {"baseUrl": "%http%nosto/"}}"""
        const val SPOT = """{"key": "spot", "enabled": true, "fields": {"baseUrl": "%http%", "hostname": "belvirex"}}"""
        const val ALGOLIA = """{"key": "algolia", "enabled": true, "fields": {"applicationId": "APP", "apiKey": "KEY",
            "hosts": ["%algolia%"], "productsIndexName": "products", "popularIndexName": "popular_searches",
            "sortIndices": [{"title": "Price: low to high", "index": "products_price_asc"}]}}"""
    }
}
