package co.belvirex.app.utils.helpers

import android.content.Context
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.models.user.UserToken
import com.google.gson.Gson

/**
 * The values the app keeps on the device. Signing in is a service that is not part of this app
 * here, so nothing stores a token and the user stays signed out.
 */
class PreferencesHelper private constructor(context: Context) : PreferencesHelperInterface {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Read and parsed on every access; null when nothing is stored under the key.
     */
    override val userToken: UserToken?
        get() = preferences.getString(KEY_USER_TOKEN, null)?.let { Gson().fromJson(it, UserToken::class.java) }

    companion object {
        private const val PREFERENCES = "belvirex_preferences"
        private const val KEY_USER_TOKEN = "user_token"

        /**
         * Each call makes a new helper over the same preferences file, so all instances see the
         * same values.
         */
        fun getInstance(): PreferencesHelperInterface = PreferencesHelper(BelvirexBaseApplication.getInstance())
    }
}
