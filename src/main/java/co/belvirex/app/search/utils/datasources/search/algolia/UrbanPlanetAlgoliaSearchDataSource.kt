package co.belvirex.app.search.utils.datasources.search.algolia

/** Algolia search for Urban Planet's stores. */
object UrbanPlanetAlgoliaSearchDataSource : BaseAlgoliaSearchDataSource()
