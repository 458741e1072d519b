package co.belvirex.app.collection.utils.sealedclasses

/** Urban Planet's colour filters in its English store, each with the product colours it covers. */
sealed class UrbanPlanetEnglishColorFilter : UrbanPlanetColorFilter() {
    /**
     * Each list holds colour facet values of the index, and a product with any of them matches the
     * filter.
     */
    object Black : UrbanPlanetEnglishColorFilter() {
        override fun getColors() = listOf("black", "charcoal")
    }

    object White : UrbanPlanetEnglishColorFilter() {
        override fun getColors() = listOf("white", "ivory", "cream")
    }

    object Red : UrbanPlanetEnglishColorFilter() {
        override fun getColors() = listOf("red", "burgundy")
    }

    object Blue : UrbanPlanetEnglishColorFilter() {
        override fun getColors() = listOf("blue", "navy")
    }
}
