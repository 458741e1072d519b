/*
 * Loads one multi-block's blocks through DashboardBlocksViewMapper and publishes them. The mapper
 * then fills in their data through dashboardBlocksLiveData. Pending mapper requests are cancelled
 * when the view model is cleared.
 */
package co.belvirex.app.main.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.belvirex.app.main.utils.helpers.DashboardBlocksViewMapper
import co.belvirex.app.main.utils.pokos.DashboardBlocksState
import co.belvirex.app.models.settings.SettingsBlock
import kotlinx.coroutines.launch

/** A dashboard tab's blocks: first as the settings give them, then as their data loads. */
class DashboardTabViewModel : ViewModel() {

    private val mapper = DashboardBlocksViewMapper()

    private val _blocksLiveData = MutableLiveData<List<SettingsBlock>>()
    val blocksLiveData: LiveData<List<SettingsBlock>> = _blocksLiveData

    /**
     * Public and mutable because beginSync is handed this LiveData to post updates into.
     */
    val dashboardBlocksLiveData = MutableLiveData<DashboardBlocksState>()

    private var loadedName: String? = null

    fun load(multiBlockName: String) {
        // A repeat call with the name already loaded returns at once.
        if (loadedName == multiBlockName) return
        loadedName = multiBlockName
        viewModelScope.launch {
            val blocks = mapper.map(multiBlockName)
            _blocksLiveData.value = blocks
            // Sync starts only after the plain blocks are published, so the adapter has rows
            // before any update names a position in them.
            mapper.beginSync(blocks, dashboardBlocksLiveData)
        }
    }

    override fun onCleared() {
        mapper.cancelAsyncRequests()
    }
}
