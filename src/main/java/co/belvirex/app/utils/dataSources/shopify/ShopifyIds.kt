package co.belvirex.app.utils.dataSources.shopify

import com.shopify.graphql.support.ID

/** The Storefront id of an object of that type, from a raw number or a full id. */
internal fun storefrontId(type: String, id: String): ID =
    ID(if (id.startsWith("gid://")) id else "gid://shopify/$type/$id")
