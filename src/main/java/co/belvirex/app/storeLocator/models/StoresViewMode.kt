package co.belvirex.app.storeLocator.models

/** Which stores the store locator lists. */
enum class StoresViewMode {
    /**
     * The only mode; newInstance stores it as a Serializable argument.
     */
    ALL_STORES
}
