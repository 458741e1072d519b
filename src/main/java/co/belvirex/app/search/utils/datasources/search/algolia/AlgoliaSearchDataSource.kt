package co.belvirex.app.search.utils.datasources.search.algolia

/** Algolia search with the products index of the Algolia integration. */
object AlgoliaSearchDataSource : BaseAlgoliaSearchDataSource()
