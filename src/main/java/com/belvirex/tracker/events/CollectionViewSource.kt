package com.belvirex.tracker.events

/** Where a collection was opened from, as the tracker records it. */
@Suppress("EnumEntryName")
enum class CollectionViewSource {
    collections_list,
    pdp_image_banner
}
