package co.belvirex.app.wishlists;

/**
 * Build-time constants for this module.
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "co.belvirex.app.id_KRvMlEUkeo";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "installed";

}
