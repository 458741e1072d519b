package co.belvirex.app.utils.pokos

/** A dialog with an image (the app's logo when isFromAppLogo), a text and a positive button. */
data class ImageWithMessageDialogData(
    val dialogText: String,
    val positiveButtonText: String,
    val photoUrl: String?,
    val isFromAppLogo: Boolean
)
