/*
 * Maps an integration's key from the settings to the class that Gson reads that integration into;
 * Settings.getIntegrations calls classFor for each element.
 */
package co.belvirex.app.models.settings

import co.belvirex.app.models.settings.integrations.Integration
import co.belvirex.app.models.settings.integrations.algolia.AlgoliaIntegration
import co.belvirex.app.models.settings.integrations.search.InstantSearchIntegration
import co.belvirex.app.models.settings.integrations.search.SpotIntegration
import co.belvirex.app.models.settings.integrations.search.syte.SyteIntegration

/** The Integration subclass for each integration key of the settings. */
internal object IntegrationType {

    private val classes = mapOf<String, Class<out Integration>>(
        "algolia" to AlgoliaIntegration::class.java,
        "syte" to SyteIntegration::class.java,
        "spot" to SpotIntegration::class.java,
        "instant_search" to InstantSearchIntegration::class.java
    )

    /**
     * A null or unlisted key yields the base Integration class, so such an entry is still read,
     * though with only the base fields.
     */
    fun classFor(key: String?): Class<out Integration> = classes[key] ?: Integration::class.java
}
