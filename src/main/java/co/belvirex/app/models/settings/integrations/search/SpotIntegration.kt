package co.belvirex.app.models.settings.integrations.search

import co.belvirex.app.models.settings.integrations.Integration

/** Spot search: the store's host name at Spot; the service's URL is the integration's baseUrl. */
class SpotIntegration : Integration() {
    /**
     * Read from the integration's "hostname" field.
     */
    val hostname: String? get() = getFieldAsString("hostname")
}
