package co.belvirex.app.models.settings

/** The app and the Shopify store it sells from. */
class App(
    val name: String? = null,
    val shopifyStore: String? = null,
    val shopDomain: String? = null,
    val storefrontAccessToken: String? = null,
    val mainLogo: String? = null,
    val accountCreationEnabled: Boolean = false,
    val settings: Settings? = null
)
