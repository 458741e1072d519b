/*
 * Base Algolia filtering run against the index named by the first enabled instant search
 * integration in the settings. It is enabled whenever that index can be obtained.
 */
package co.belvirex.app.collection.utils.datasources.filter.instantsearch

import co.belvirex.app.collection.utils.datasources.filter.algolia.BaseAlgoliaFilterDataSource
import co.belvirex.app.models.settings.integrations.search.InstantSearchIntegration
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSource
import com.algolia.search.saas.Index
import com.google.gson.Gson

/** Filters with the index of the instant search integration (an Algolia InstantSearch index). */
object InstantSearchFilterDataSource : BaseAlgoliaFilterDataSource() {

    /**
     * Read from the current settings on each access, so a settings change applies from the next
     * request. It is null when no integration is enabled.
     */
    private val integration: InstantSearchIntegration?
        get() = BelvirexConfiguration.getSettings()?.getIntegrations(Gson())
            ?.firstOrNull { it is InstantSearchIntegration && it.enabled } as? InstantSearchIntegration

    override val index: Index?
        get() = integration?.indexName?.let(AlgoliaInitializerDataSource::getProductsIndex)

    override val isEnabled: Boolean get() = index != null
}
