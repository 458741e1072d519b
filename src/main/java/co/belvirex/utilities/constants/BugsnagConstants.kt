/*
 * Holds the package names plus the metadata section and key names used when attaching app details
 * to Bugsnag error reports.
 */
package co.belvirex.utilities.constants

object BugsnagConstants {

    /* App packages */
    const val PACKAGE_BELVIREX_APP = "co.belvirex.app"
    const val PACKAGE_BELVIREX_TRACKER = "com.belvirex.tracker"

    /* App metadata on Bugsnag report */
    const val METADATA_SECTION = "Belvirex App"
    const val METADATA_KEY_NAME = "name"
    const val METADATA_KEY_APPID = "appId"
    const val METADATA_KEY_VERSION_INTERNAL = "internalVersion"
    const val METADATA_KEY_VERSION_APPSTORE = "appStoreVersion"
}
