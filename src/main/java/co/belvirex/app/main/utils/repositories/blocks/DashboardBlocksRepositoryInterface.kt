package co.belvirex.app.main.utils.repositories.blocks

import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.models.ugc.UGCImage
import co.belvirex.app.utils.pokos.ProductWithVariantId
import com.shopify.buy3.Storefront

/** What the dashboard's blocks show: the blocks of a tab and the data each loads. */
interface DashboardBlocksRepositoryInterface {

    fun isUGCEnabled(): Boolean

    /** The blocks of the tab whose type the app knows. */
    fun getAllKnownBlocks(multiBlockName: String): List<SettingsBlock>

    suspend fun getUGCImages(): List<UGCImage>

    /**
     * Each product comes with the id of its variant.
     */
    suspend fun getRecentlyViewed(): List<ProductWithVariantId>

    /** The collections, each with its first productLimit products; empty on failure. */
    suspend fun getCollections(productLimit: Int?, collectionIds: List<Long>): List<Storefront.Collection>

    /**
     * The collection's products as the Algolia search service returns them.
     */
    suspend fun getAlgoliaProducts(collection: Storefront.Collection): List<Storefront.Product>
}
