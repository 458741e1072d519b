package co.belvirex.utilities.helpers

/** Builds a URI string from a base and query parameters (Android's Uri on the device, replaceable in tests). */
interface AndroidUriProvider {
    /**
     * Returns base with the parameters added as the query.
     */
    fun build(base: String, parameters: Map<String, String>): String
}
