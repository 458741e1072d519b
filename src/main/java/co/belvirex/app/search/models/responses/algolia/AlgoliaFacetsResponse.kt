package co.belvirex.app.search.models.responses.algolia

/** The facets of an Algolia search: each facet's values with how many products have them. */
class AlgoliaFacetsResponse(val facets: Map<String, Map<String, Int>> = emptyMap())
