package co.belvirex.app.utils;

import java.util.List;

import co.belvirex.app.models.settings.App;
import co.belvirex.app.models.settings.Settings;
import co.belvirex.app.models.settings.SettingsBlock;
import co.belvirex.app.models.settings.ThemeOptions;

/** The app's settings, as the settings file gives them. */
public interface BelvirexConfigurationInterface {

    /**
     * Null when no settings are loaded.
     */
    App getApp();

    Settings getSettings();

    ThemeOptions getThemeOptions();

    /**
     * False when the settings don't say.
     */
    boolean isAccountCreationEnabled();

    boolean isVendorEnabled();

    /** The blocks of the dashboard tab (multi-block) with that name; null when there is none. */
    List<SettingsBlock> getMultiBlockBlocks(String multiBlockName);
}
