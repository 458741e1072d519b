/*
 * Opens an Algolia index through the shared client, using the given name or else the integration's
 * products index name.
 */
package co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer

import co.belvirex.app.utils.helpers.algolia.algoliaclient.AlgoliaClientHelper
import com.algolia.search.saas.Index

/** Opens the Algolia indices that the settings name. */
object AlgoliaInitializerDataSource : AlgoliaInitializerDataSourceInterface {

    override fun getProductsIndex(indexName: String?): Index? {
        // With no name from either source, this returns null before the client is touched.
        val name = indexName ?: AlgoliaClientHelper.integration?.productsIndexName ?: return null
        return AlgoliaClientHelper.client?.getIndex(name)
    }
}
