/*
 * Builds and shows AlertDialogs from the given context at once: a plain error dialog, and a
 * two-button dialog whose buttons run the caller's lambdas.
 */
package co.belvirex.app.utils.helpers

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import co.belvirex.app.R

/** Shows the app's alert dialogs. */
object DialogHelper {

    /**
     * A null message falls back to the generic something-went-wrong text, and the OK button has no
     * listener, so it only closes the dialog.
     */
    fun showErrorDialog(context: Context, message: String?) {
        AlertDialog.Builder(context)
            .setTitle(R.string.common_error)
            .setMessage(message ?: context.getString(R.string.common_something_went_wrong))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * The dialog is not cancelable by default, so back and outside taps leave it open until a
     * button is pressed; listeners that are not given do nothing.
     */
    fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        @StringRes positiveButtonText: Int,
        @StringRes negativeButtonText: Int,
        positiveListener: () -> Unit = {},
        negativeListener: () -> Unit = {},
        isCancelable: Boolean = false
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { _, _ -> positiveListener() }
            .setNegativeButton(negativeButtonText) { _, _ -> negativeListener() }
            .setCancelable(isCancelable)
            .show()
    }
}
