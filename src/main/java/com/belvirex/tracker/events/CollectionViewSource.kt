package com.belvirex.tracker.events

/** Where a collection was opened from, as the tracker records it. */
@Suppress("EnumEntryName")
enum class CollectionViewSource {
    /**
     * The suppression allows these lowercase names; a rename changes each entry's name.
     */
    menu,
    dashboard_block,
    collections_list,
    pdp_image_banner
}
