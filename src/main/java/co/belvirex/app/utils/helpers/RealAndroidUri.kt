/*
 * Builds a URL string from a base by appending each map entry as an encoded query parameter, after
 * any query the base already holds.
 */
package co.belvirex.app.utils.helpers

import android.net.Uri
import co.belvirex.utilities.helpers.AndroidUriProvider

/** AndroidUriProvider through Android's Uri. */
class RealAndroidUri : AndroidUriProvider {
    override fun build(base: String, parameters: Map<String, String>): String =
        Uri.parse(base).buildUpon().apply { parameters.forEach { (key, value) -> appendQueryParameter(key, value) } }.build().toString()
}
