package co.belvirex.utilities.enums

import android.content.Intent

/** Activities that other features open by class name rather than by a compile-time reference. */
enum class AddressableActivities(private val className: String) {
    SEARCH_ACTIVITY("co.belvirex.app.search.modules.search.SearchActivity");

    /**
     * Only the class name is set; the activity must exist in packageName's app.
     */
    fun getIntentFor(packageName: String): Intent = Intent().setClassName(packageName, className)
}
