package co.belvirex.app.models.settings

import co.belvirex.app.models.settings.integrations.Integration

/** The Integration subclass for each integration key of the settings. */
internal object IntegrationType {

    private val classes = mapOf<String, Class<out Integration>>()

    fun classFor(key: String?): Class<out Integration> = classes[key] ?: Integration::class.java
}
