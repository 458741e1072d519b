package co.belvirex.app.search.utils.datasources.recommendedsearches

import com.algolia.search.saas.Query

/** Algolia's clickAnalytics search parameter, which this version of the client has no setter for. */
internal fun Query.setClickAnalytics(enabled: Boolean): Query = set("clickAnalytics", enabled)
