package co.belvirex.app.utils.sealeds

/** The photo a photo search starts from. */
sealed class PhotoSearchData {
    /**
     * The search starts from an image already reachable at a URL.
     */
    data class ImageUrl(val url: String) : PhotoSearchData()
}
