package co.belvirex.app.productdetails.utils.sealeds

/** What happened on product details, for the view model to turn into a payload. */
sealed class PDPAction {
    data class ToggleFavorite(val newState: Boolean) : PDPAction()
    /**
     * Both are indexes: the option row, then the value within that row.
     */
    data class ProductOptionValueSelected(val productOptionPosition: Int, val productOptionValuePosition: Int) : PDPAction()
    data class VariantSelectionNeeded(val index: Int) : PDPAction()
    data class GalleryImageChanged(val imageUrl: String, val newSelectedIndex: Int) : PDPAction()
    /**
     * Carries no data; a single instance serves every use.
     */
    object UserLoggedIn : PDPAction()
}
