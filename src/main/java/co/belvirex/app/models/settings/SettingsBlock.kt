package co.belvirex.app.models.settings

/** One block of a dashboard tab, as the settings give it. */
class SettingsBlock(
    val type: String? = null,
    val title: String? = null
)
