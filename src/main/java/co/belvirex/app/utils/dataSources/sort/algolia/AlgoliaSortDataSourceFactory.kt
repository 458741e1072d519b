package co.belvirex.app.utils.dataSources.sort.algolia

import co.belvirex.app.utils.dataSources.sort.SortDataSourceInterface

/** Makes the Algolia sort source for the store. */
class AlgoliaSortDataSourceFactory {
    /**
     * When the store flag is off, the default source is chosen even if no index is set up.
     */
    fun create(): SortDataSourceInterface =
        if (CultureKingsAlgoliaSortDataSource.isEnabled()) CultureKingsAlgoliaSortDataSource()
        else DefaultAlgoliaSortDataSource()
}
