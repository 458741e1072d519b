package co.belvirex.app.utils

import android.content.Context
import co.belvirex.app.models.settings.App
import co.belvirex.app.models.settings.Settings
import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.models.settings.ThemeOptions
import com.google.gson.Gson

/**
 * The app's settings: the store, theme options, menu, dashboard blocks, filter categories and
 * integrations. They are read at start from the settings file in the assets.
 */
object BelvirexConfiguration : BelvirexConfigurationInterface {

    const val SETTINGS_FILE = "settings.json"

    /**
     * Null until load runs, so until then every getter returns null or false.
     */
    private var appSettings: App? = null

    /** Reads the settings from a JSON file in the assets. */
    fun load(context: Context, fileName: String = SETTINGS_FILE) {
        // use closes the reader even when reading fails; a missing file makes assets.open throw.
        context.assets.open(fileName).bufferedReader().use { load(it.readText()) }
    }

    fun load(json: String) {
        // A file without an app object leaves the settings null instead of failing.
        appSettings = Gson().fromJson(json, SettingsFile::class.java).app
    }

    override fun getApp(): App? = appSettings

    override fun getSettings(): Settings? = appSettings?.settings

    override fun getThemeOptions(): ThemeOptions? = appSettings?.settings?.themeOptions

    override fun isAccountCreationEnabled(): Boolean = appSettings?.accountCreationEnabled ?: false

    override fun isVendorEnabled(): Boolean = getThemeOptions()?.isVendorEnabled ?: false

    override fun getMultiBlockBlocks(multiBlockName: String): List<SettingsBlock>? =
        getSettings()?.multiBlocks?.firstOrNull { it.name == multiBlockName }?.blocks

    /**
     * Only the file's top-level app object is kept.
     */
    private class SettingsFile(val app: App? = null)
}
