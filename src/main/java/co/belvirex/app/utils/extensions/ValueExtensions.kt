/*
 * Small helpers for nullable Booleans, null checks, case-insensitive string matching and HTML
 * parsing.
 */
package co.belvirex.app.utils.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    // The contract lets the compiler smart-cast the receiver to non-null after a true result, just
    // as a plain != null check would.
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

/** True when this string equals one of values, ignoring case. */
fun String?.equalsToAny(vararg values: String): Boolean = values.any { it.equals(this, ignoreCase = true) }

/**
 * On API 24 and above, legacy mode parses the same way the older single-argument call does on
 * earlier versions.
 */
fun String.fromHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
