package co.belvirex.app.search.utils.datasources.search.algolia

import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSource

/** Algolia search for Culture Kings; a new instance keeps its own paging. */
class CultureKingsAlgoliaSearchDataSource : BaseAlgoliaSearchDataSource() {
    companion object {
        /**
         * Algolia search works only once the initializer has a products index; this is checked
         * again on every read.
         */
        val isEnabled: Boolean get() = AlgoliaInitializerDataSource.getProductsIndex() != null
    }
}
