package co.belvirex.app.main.utils.helpers

import androidx.lifecycle.MutableLiveData
import co.belvirex.app.main.utils.pokos.DashboardBlocksState
import co.belvirex.app.main.utils.sealeds.DashboardBlocksPayload
import co.belvirex.app.models.settings.SettingsBlock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads what the dashboard's blocks show after they were first laid out: the queued loaders run
 * when the sync begins, and each payload is applied to the block at its index and posted.
 */
class DashboardBlocksStateUpdater(private val dispatcher: CoroutineDispatcher = Dispatchers.Main) {

    private val queue = mutableListOf<suspend () -> DashboardBlocksPayload>()
    private var scope: CoroutineScope? = null

    fun addToQueue(loader: suspend () -> DashboardBlocksPayload) {
        synchronized(queue) { queue += loader }
    }

    fun beginSync(blocks: List<SettingsBlock>, dashboardBlocksLiveData: MutableLiveData<DashboardBlocksState>) {
        // The queue is copied and cleared under one lock, so each loader runs once. Loaders added
        // later wait for the next sync.
        val loaders = synchronized(queue) { queue.toList().also { queue.clear() } }
        // A SupervisorJob keeps one failing loader from cancelling the others.
        val syncScope = CoroutineScope(SupervisorJob() + dispatcher).also { scope = it }
        loaders.forEach { loader ->
            syncScope.launch {
                val payload = loader()
                blocks.getOrNull(payload.index)?.let { apply(it, payload) }
                // The state is posted even when the index matches no block. Setting value needs
                // the main thread, which is why Main is the default dispatcher.
                dashboardBlocksLiveData.value = DashboardBlocksState(blocks, payload.index, payload)
            }
        }
    }

    /** Stops the loaders still running; their payloads are dropped. */
    fun detach() {
        scope?.cancel()
        scope = null
        synchronized(queue) { queue.clear() }
    }

    private fun apply(block: SettingsBlock, payload: DashboardBlocksPayload) = when (payload) {
        is DashboardBlocksPayload.CollectionsLoaded -> block.collectionsObjects = payload.collections
        is DashboardBlocksPayload.RecentlyViewedLoaded -> block.recentlyViewedProducts = payload.products
        is DashboardBlocksPayload.UGCImagesLoaded -> block.ugcImages = payload.images
    }
}
