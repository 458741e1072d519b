package co.belvirex.app.utils.dataSources.sort.algolia

import co.belvirex.datamodel.models.sort.BaseSortOption

/** An order of an Algolia products index: the replica index that holds the products in it. */
class AlgoliaSortOption(title: String, val indexName: String?) : BaseSortOption(title)
