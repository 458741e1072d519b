package co.belvirex.app.search.utils.datasources.photosearch

import co.belvirex.app.models.settings.integrations.search.syte.SyteIntegration
import co.belvirex.app.utils.enums.IntegrationsValues

/** The base URL of Syte's offers service, from the Syte integration's settings. */
internal fun offersUrl(): String =
    (IntegrationsValues.getIntegration(IntegrationsValues.SYTE) as? SyteIntegration)
        ?.syteCustomFields?.offersUrl ?: IntegrationsValues.SYTE.getUrl()
