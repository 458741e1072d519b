package co.belvirex.app.utils.enums

/** What a collection screen must do when a product screen it opened returns. */
enum class CollectionResultAction {
    /**
     * The only value, so a when over this enum needs no else branch.
     */
    COUNTDOWN_TIMER_FINISH
}
