package co.belvirex.app.utils.repositories.soldout

/**
 * A store-wide switch, not an answer for one product.
 */
interface SoldOutRepositoryInterface {
    /** Whether sold-out products are listed (the theme options' choice; listed by default). */
    fun getDisplaySoldOutProducts(): Boolean
}
