package co.belvirex.app.models.settings

import co.belvirex.app.main.utils.MenuDestination
import co.belvirex.app.main.utils.enums.ViewType

/**
 * An item of the app's menu: a screen of the app (FRAGMENT, with its destination), a collection
 * (COLLECTION, with its id), a web page (WEBVIEW, with its url) or the wishlists (WISH_LIST).
 */
class MenuItem(
    val title: String? = null,
    val viewType: ViewType? = null,
    val destination: MenuDestination? = null,
    val collectionId: String? = null,
    val url: String? = null
)
