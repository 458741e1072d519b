/*
 * Gathers the data behind dashboard blocks: configured block definitions, UGC images, recently
 * viewed products, Shopify collections and Algolia-sorted products. Every collaborator defaults to
 * a shared singleton and can be replaced through the constructor. Callback-based sources are
 * turned into suspend calls through SuspendAsyncHelper. Each of the four suspend fetches catches
 * failures and returns an empty list, so callers cannot tell a failed fetch from an empty result.
 */
package co.belvirex.app.main.utils.repositories.blocks

import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.models.ugc.UGCImage
import co.belvirex.app.ugc.data.UGCRepository
import co.belvirex.app.ugc.data.UGCRepositoryInterface
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.BelvirexConfigurationInterface
import co.belvirex.app.utils.dataSources.shopify.collections.CollectionsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.collections.ShopifyCollectionsDataSource
import co.belvirex.app.utils.dataSources.sort.SortDataSourceInterface
import co.belvirex.app.utils.dataSources.sort.algolia.AlgoliaSortDataSourceFactory
import co.belvirex.app.utils.helpers.DashboardBlockType
import co.belvirex.app.utils.helpers.SuspendAsyncHelper
import co.belvirex.app.utils.pokos.ProductWithVariantId
import co.belvirex.app.utils.repositories.recentlyviewed.RecentlyViewedRepository
import co.belvirex.app.utils.repositories.recentlyviewed.RecentlyViewedRepositoryInterface
import co.belvirex.utilities.LogInterface
import co.belvirex.utilities.Logger

import com.shopify.buy3.Storefront
import kotlin.math.min

class DashboardBlocksRepository(
    private val belvirexConfiguration: BelvirexConfigurationInterface = BelvirexConfiguration,
    private val suspendAsyncHelper: SuspendAsyncHelper = SuspendAsyncHelper,
    private val ugcRepository: UGCRepositoryInterface = UGCRepository,
    private val recentlyViewedRepository: RecentlyViewedRepositoryInterface = RecentlyViewedRepository,
    private val shopifyCollectionsDataSource: CollectionsDataSourceInterface = ShopifyCollectionsDataSource,
    private val algoliaSortDataSourceFactory: AlgoliaSortDataSourceFactory = AlgoliaSortDataSourceFactory(),
    private val logger: LogInterface = Logger
) : DashboardBlocksRepositoryInterface {

    /**
     * Built on first use, so the factory runs only if getAlgoliaProducts is called, and then once
     * per repository instance.
     */
    private val algoliaSortDataSource: SortDataSourceInterface by lazy {
        algoliaSortDataSourceFactory.create()
    }

    override fun isUGCEnabled(): Boolean = ugcRepository.isEnabled()

    override fun getAllKnownBlocks(multiBlockName: String): List<SettingsBlock> {
        // A missing multi-block yields an empty list, and blocks whose type string maps to UNKNOWN
        // are dropped, so callers only receive types DashboardBlockType recognises.
        return belvirexConfiguration.getMultiBlockBlocks(multiBlockName)?.filter {
            DashboardBlockType.fromString(it.type) != DashboardBlockType.UNKNOWN
        } ?: listOf()
    }

    override suspend fun getUGCImages(): List<UGCImage> {
        return try {
            val images = ugcRepository.getUGCImages()
            // Show at most the first 8 images
            val subset = 0..min(images.size, 8)
            images.subList(subset.first, subset.last)
        } catch (e: Exception) {
            // TAG is resolved in Logger's scope against this repository instance; only this fetch
            // logs its failure.
            logger.logError(with(Logger) { this@DashboardBlocksRepository.TAG }, "Failed to fetch UGC images", e)
            listOf()
        }
    }

    override suspend fun getRecentlyViewed(): List<ProductWithVariantId> {
        return try {
            // The helper's onSuccess and onError are handed straight to the callback-based
            // getItems.
            suspendAsyncHelper.runAsSuspendAsync<List<ProductWithVariantId>> { onSuccess, onError ->
                recentlyViewedRepository.getItems(onSuccess, onError)
            }
        } catch (e: Throwable) {
            // Any Throwable, not only Exception, turns into an empty list here.
            listOf()
        }
    }

    override suspend fun getCollections(
        productLimit: Int?,
        collectionIds: List<Long>
    ): List<Storefront.Collection> {
        return try {
            // productLimit is passed through unchanged, including null.
            shopifyCollectionsDataSource.getCollectionsWithProducts(collectionIds, productLimit)
        } catch (e: Exception) {
            listOf()
        }
    }

    override suspend fun getAlgoliaProducts(collection: Storefront.Collection): List<Storefront.Product> {
        return try {
            // The lazy Algolia data source is created here on the first call; the collection is
            // passed along with a fixed false and null.
            suspendAsyncHelper.runAsSuspendAsync<List<Storefront.Product>> { onSuccess, onError ->
                algoliaSortDataSource.fetchSortedProducts(
                    collection, false, null, onSuccess, onError
                )
            }
        } catch (e: Throwable) {
            // As with recently viewed items, any Throwable yields an empty product list with
            // nothing logged.
            listOf()
        }
    }

}
