package com.belvirex.tracker.events

/** Where a product was opened from, as the tracker records it. */
@Suppress("EnumEntryName")
enum class ProductViewSource {
    /**
     * The suppression allows these lowercase names; a rename changes each entry's name string.
     */
    collection_grid,
    dashboard_block,
    search_text,
    search_barcode,
    pdp_four_sixty_block,
    pdp_colored_product_selected,
    pdp_sister_products_block,
    pdp_related_products,
    pdp_recently_viewed,
    pdp_image_banner
}
