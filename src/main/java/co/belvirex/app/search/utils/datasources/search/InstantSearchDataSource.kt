/*
 * Points the shared Algolia search at the index named by the first enabled instant search
 * integration in the settings. The getter runs on every access. With no settings, no such
 * integration or no index name, index is null and this source reports itself disabled.
 */
package co.belvirex.app.search.utils.datasources.search

import co.belvirex.app.models.settings.integrations.search.InstantSearchIntegration
import co.belvirex.app.search.utils.datasources.search.algolia.BaseAlgoliaSearchDataSource
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSource
import com.algolia.search.saas.Index
import com.google.gson.Gson

/** Searches the index of the instant search integration. */
object InstantSearchDataSource : BaseAlgoliaSearchDataSource() {
    override val index: Index?
        get() = (BelvirexConfiguration.getSettings()?.getIntegrations(Gson())
            ?.firstOrNull { it is InstantSearchIntegration && it.enabled } as? InstantSearchIntegration)
            ?.indexName?.let(AlgoliaInitializerDataSource::getProductsIndex)
}
