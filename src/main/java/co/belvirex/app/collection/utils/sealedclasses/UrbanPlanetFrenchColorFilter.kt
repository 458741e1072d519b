package co.belvirex.app.collection.utils.sealedclasses

/** Urban Planet's colour filters in its French store, each with the product colours it covers. */
sealed class UrbanPlanetFrenchColorFilter : UrbanPlanetColorFilter() {
    /**
     * Each list holds colour facet values of the index, and a product with any of them matches the
     * filter.
     */
    object Noir : UrbanPlanetFrenchColorFilter() {
        override fun getColors() = listOf("noir", "charbon")
    }

    object Blanc : UrbanPlanetFrenchColorFilter() {
        /**
         * "crème" keeps its accent, so it only matches values written with it.
         */
        override fun getColors() = listOf("blanc", "ivoire", "crème")
    }

    object Rouge : UrbanPlanetFrenchColorFilter() {
        override fun getColors() = listOf("rouge", "bourgogne")
    }

    object Bleu : UrbanPlanetFrenchColorFilter() {
        override fun getColors() = listOf("bleu", "marine")
    }
}
