package co.belvirex.app.collectionlist

import co.belvirex.app.models.settings.NavigationItem
import com.shopify.buy3.Storefront
import java.io.Serializable

/** A row of the collections list: a navigation item with its collection, when it has one. */
data class CollectionItem(
    val title: String?,
    val collection: Storefront.Collection?,
    val navigationItem: NavigationItem?
) : Serializable
