/*
 * Defines a fixed set of colour filters for two store languages and turns them into Filter
 * entries. It can also map a chosen filter name back to its list of colour values. Subclasses are
 * found by reflection on two nested sealed groups, and each filter's name is its class's simple
 * name, so class names are user-facing data.
 */
package co.belvirex.app.collection.utils.sealedclasses

import co.belvirex.app.models.settings.Filter
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository

sealed class UrbanPlanetColorFilter {

    companion object {
        private val isEnglishStore: Boolean
            get() = ShopifyStoreRepository.isUrbanPlanetEnglishStore()

        private val isFrenchStore: Boolean
            get() = ShopifyStoreRepository.isUrbanPlanetFrenchStore()

        /**
         * Recomputed by reflection on every access, and only subclasses that are objects survive
         * mapNotNull. The English check wins if both flags are true, and a store matching neither
         * gives an empty list, so both public functions return empty results.
         */
        private val currentStoreColorFilters: List<UrbanPlanetColorFilter>
            get() = when {
                isEnglishStore -> UrbanPlanetEnglishColorFilter::class.sealedSubclasses.mapNotNull { it.objectInstance }
                isFrenchStore -> UrbanPlanetFrenchColorFilter::class.sealedSubclasses.mapNotNull { it.objectInstance }
                else -> emptyList()
            }

        fun getCurrentStoreFilters(): List<Filter> {
            return currentStoreColorFilters.map {
                it.toFilter()
            }
        }

        fun getColorsFromFilterName(filterName: String): List<String> {
            // Matching ignores case, so a subclass object named Navy matches "navy", and an
            // unknown name yields an empty list.
            return currentStoreColorFilters.firstOrNull {
                it.getFilterName().equals(filterName, ignoreCase = true)
            }?.getColors() ?: emptyList()
        }
    }

    abstract fun getColors(): List<String>

    /**
     * Uses the runtime class name, so renaming a subclass changes both the filter shown and the
     * name matched.
     */
    private fun getFilterName(): String = this::class.java.simpleName

    private fun toFilter(): Filter {
        val filterName = this.getFilterName()
        // Every colour filter gets a null param, its name as value, and the same position of 10.
        return Filter(
            name = filterName,
            param = null,
            value = filterName,
            position = 10,
        )
    }
}
