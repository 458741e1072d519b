package co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer

import com.algolia.search.saas.Index

/**
 * Lets sort sources be given another index source.
 */
interface AlgoliaInitializerDataSourceInterface {
    /** The products index of the Algolia integration, or null when Algolia is not set up. */
    fun getProductsIndex(indexName: String? = null): Index?
}
