package co.belvirex.app.models.settings

import java.io.Serializable

/** An entry of the collections list: a collection, or a group of sub items. */
class NavigationItem(
    val title: String? = null,
    val collectionId: Long? = null,
    val subItems: List<NavigationItem>? = null
) : Serializable
