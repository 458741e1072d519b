/*
 * Builds the list of settings blocks the dashboard shows for a named multi-block. Blocks come from
 * the repository and are filtered first: countdown timers with no data or no time left are
 * dropped, and UGC blocks are dropped when UGC is disabled. Each remaining block is then routed by
 * its type. Some branches set fields on the block right away, while others queue a suspend loader
 * on the state updater that yields a payload tagged with the block's index. The blocks are changed
 * in place and returned, and beginSync later hands that list and a LiveData to the updater.
 */
package co.belvirex.app.main.utils.helpers

import androidx.lifecycle.MutableLiveData
import co.belvirex.app.main.utils.pokos.DashboardBlocksState
import co.belvirex.app.main.utils.repositories.blocks.DashboardBlocksRepository
import co.belvirex.app.main.utils.repositories.blocks.DashboardBlocksRepositoryInterface
import co.belvirex.app.main.utils.sealeds.DashboardBlocksPayload
import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.search.utils.datasources.barcodeScanner.BarcodeScannerDataSource
import co.belvirex.app.search.utils.datasources.barcodeScanner.BarcodeScannerDataSourceInterface
import co.belvirex.app.search.utils.repositories.photosearch.PhotoSearchRepository
import co.belvirex.app.search.utils.repositories.photosearch.PhotoSearchRepositoryInterface
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.BelvirexConfigurationInterface
import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSource
import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSourceInterface
import co.belvirex.app.utils.helpers.DashboardBlockType
import co.belvirex.app.utils.helpers.countdowntimer.CountdownTimerStateHolder
import co.belvirex.app.utils.helpers.countdowntimer.CountdownTimerStateHolderInterface
import co.belvirex.app.utils.pokos.CountdownTimerData
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepository
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepositoryInterface
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepositoryInterface

/**
 * Every collaborator has a default. The default repository is built from whichever
 * belvirexConfiguration is passed, so overriding the configuration also changes what that
 * repository is given.
 */
class DashboardBlocksViewMapper(
    private val belvirexConfiguration: BelvirexConfigurationInterface = BelvirexConfiguration,
    private val dashboardBlocksStateUpdater: DashboardBlocksStateUpdater = DashboardBlocksStateUpdater(),
    private val countdownTimerStateHolder: CountdownTimerStateHolderInterface = CountdownTimerStateHolder(true),
    private val shopifyStoreRepository: ShopifyStoreRepositoryInterface = ShopifyStoreRepository,
    private val photoSearchRepository: PhotoSearchRepositoryInterface = PhotoSearchRepository,
    private val barcodeScannerDataSource: BarcodeScannerDataSourceInterface = BarcodeScannerDataSource,
    private val resourceRepository: ResourceRepositoryInterface = ResourceRepository,
    internal val algoliaInitializerDataSource: AlgoliaInitializerDataSourceInterface = AlgoliaInitializerDataSource,
    internal val dashboardBlocksRepository: DashboardBlocksRepositoryInterface = DashboardBlocksRepository(belvirexConfiguration)
) {

    /**
     * Filtering happens before indexing, so each queued payload carries the block's position in
     * the returned list. For example, with [expired timer, carousel, recently viewed], the
     * carousel gets 0 and recently viewed gets 1.
     */
    suspend fun map(multiBlockName: String): List<SettingsBlock> {
        // Filter out any blocks that shouldn't be shown.
        val allBlocks =
            dashboardBlocksRepository.getAllKnownBlocks(multiBlockName).filter(::shouldIncludeBlock)

        // Process all blocks.
        return allBlocks.mapIndexed { index, block ->
            when (DashboardBlockType.fromString(block.type)) {
                // The remaining time is computed again here, after the filter already computed it
                // once, so the stored data reflects the moment of mapping.
                DashboardBlockType.COUNTDOWN_TIMER -> processCountdownTimerBlock(block)
                DashboardBlockType.RECENTLY_VIEWED -> processRecentlyViewedBlock(block, index)
                DashboardBlockType.UGC -> processUGCBlock(block, index)
                DashboardBlockType.SEARCH_BAR -> processSearchBarBlock(block)
                DashboardBlockType.SINGLE_COLLECTION_CAROUSEL -> processSingleCollectionCarousel(
                    block,
                    index,
                )

                else -> processBlock(block, index)
            }
        }
    }

    /**
     * Detaches the updater that holds the loaders queued by map.
     */
    fun cancelAsyncRequests() {
        this.dashboardBlocksStateUpdater.detach()
    }

    //region Dynamic stuff
    fun beginSync(
        blocks: List<SettingsBlock>,
        dashboardBlocksLiveData: MutableLiveData<DashboardBlocksState>
    ) {
        // Pass the list returned by map, since the payload indices refer to positions in that
        // list.
        this.dashboardBlocksStateUpdater.beginSync(blocks, dashboardBlocksLiveData)
    }
    //endregion


    //region Filter method
    private fun shouldIncludeBlock(block: SettingsBlock): Boolean {
        // Unknown or unlisted types fall through to true, so only countdown and UGC blocks can be
        // filtered out.
        return when (DashboardBlockType.fromString(block.type)) {
            DashboardBlockType.COUNTDOWN_TIMER -> {
                val countdownTimerData = buildCountdownTimerBlockData(block)
                // A null result means the block has no usable countdown, and it is excluded just
                // like an elapsed one.
                countdownTimerData != null && !timeIsOver(countdownTimerData)
            }

            DashboardBlockType.UGC -> dashboardBlocksRepository.isUGCEnabled()
            else -> true
        }
    }
    //endregion

    //region Transform methods
    internal suspend fun processBlock(block: SettingsBlock, index: Int): SettingsBlock {
        // Blocks with null collections are returned untouched, and nothing is queued for them. The
        // lambda captures block and index, so getCollections runs only when the updater executes
        // it, not during map.
        block.collections?.let { collectionIds ->
            this.dashboardBlocksStateUpdater.addToQueue {
                DashboardBlocksPayload.CollectionsLoaded(
                    this.dashboardBlocksRepository.getCollections(block.productLimit, collectionIds),
                    index,
                )
            }

        }

        return block
    }

    private fun processCountdownTimerBlock(block: SettingsBlock): SettingsBlock {
        block.countdownTimerData = buildCountdownTimerBlockData(block)
        return block
    }

    private fun processRecentlyViewedBlock(block: SettingsBlock, index: Int): SettingsBlock {
        this.dashboardBlocksStateUpdater.addToQueue {
            DashboardBlocksPayload.RecentlyViewedLoaded(
                this.dashboardBlocksRepository.getRecentlyViewed(),
                index,
            )
        }

        // Set to an empty list now, replacing any earlier value, until a RecentlyViewedLoaded
        // payload for this index is delivered.
        block.recentlyViewedProducts = emptyList()
        return block
    }

    private fun processUGCBlock(block: SettingsBlock, index: Int): SettingsBlock {
        this.dashboardBlocksStateUpdater.addToQueue {
            DashboardBlocksPayload.UGCImagesLoaded(
                this.dashboardBlocksRepository.getUGCImages(),
                index
            )
        }

        // Same pattern as recently viewed: the images start empty and arrive later as a
        // UGCImagesLoaded payload for this index.
        block.ugcImages = emptyList()
        return block
    }

    @Deprecated(
        message = "Barcode and Photo need to be abstracted from Search",
        replaceWith = ReplaceWith(
            "Don't replace, just remove annotation when search dependency is removed"
        ),
    )
    private fun processSearchBarBlock(block: SettingsBlock): SettingsBlock {
        // These flags are only ever set to true here, so a block that already has them true keeps
        // them true even when the feature is off.
        if (this.barcodeScannerDataSource.isEnabled()) {
            block.showBarcodeScanner = true
        }

        if (this.photoSearchRepository.isEnabled) {
            block.showPhotoSearch = true
        }
        return block
    }

    internal suspend fun processSingleCollectionCarousel(
        block: SettingsBlock,
        index: Int,
    ): SettingsBlock {
        // If settings or themeOptions is null, vendorEnabled is left as it was. Collections are
        // then queued through processBlock like any other block.
        this.belvirexConfiguration.settings?.themeOptions?.let { themeOptions ->
            if (themeOptions.isVendorEnabled) {
                block.vendorEnabled = true
            }
        }

        return processBlock(block, index)
    }
    //endregion

    //region Private helpers
    private fun buildCountdownTimerBlockData(countdownTimerBlock: SettingsBlock): CountdownTimerData? {
        // The countdownDate is passed as is, and any parsing or null handling is left to the state
        // holder.
        return this.countdownTimerStateHolder.calculateRemainingTime(countdownTimerBlock.countdownDate)
    }

    private fun timeIsOver(countdownTimerData: CountdownTimerData): Boolean {
        // Destructuring follows component order, so the four values bind as days, hours, minutes,
        // seconds.
        val (days, hours, minutes, seconds) = countdownTimerData
        // The time counts as over only when all four parts are zero. For example, 0d 0h 0m 1s is
        // not over and keeps the block.
        return days.value == 0L && hours.value == 0L && minutes.value == 0L && seconds.value == 0L
    }
    //endregion
}
