package co.belvirex.app.productdetails.utils.dataSources.nosto

import co.belvirex.app.productdetailsmodels.models.blocks.NostoRelationship

/** Nosto's recommendations: the ids of the products related to a product. */
interface NostoDataSourceInterface {
    /**
     * True when recommendations may be requested.
     */
    fun isEnabled(): Boolean

    /**
     * Results come back through the callbacks: product ids on success, the error on failure.
     */
    fun fetchRelatedProducts(
        productRawId: String,
        relationship: NostoRelationship,
        success: (List<String>) -> Unit,
        failure: (Throwable) -> Unit
    )
}
