/*
 * Holds the dashboard's block list, the optional position of one changed block, and a payload.
 */
package co.belvirex.app.main.utils.pokos

import co.belvirex.app.main.utils.sealeds.DashboardBlocksPayload
import co.belvirex.app.models.settings.SettingsBlock

data class DashboardBlocksState(
    val blocks: List<SettingsBlock>,
    val positionUpdated: Int? = null,
    val payload: DashboardBlocksPayload
)
