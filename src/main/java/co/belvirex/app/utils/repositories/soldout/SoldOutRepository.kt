/*
 * Answers, on every call, from the settings' theme options.
 */
package co.belvirex.app.utils.repositories.soldout

import co.belvirex.app.utils.BelvirexConfiguration

object SoldOutRepository : SoldOutRepositoryInterface {
    /**
     * Gives true both when the theme options are missing and when they lack the value.
     */
    override fun getDisplaySoldOutProducts(): Boolean =
        BelvirexConfiguration.getThemeOptions()?.displaySoldOutProducts ?: true
}
