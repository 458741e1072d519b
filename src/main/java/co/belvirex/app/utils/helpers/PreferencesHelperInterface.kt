package co.belvirex.app.utils.helpers

import co.belvirex.app.models.user.UserToken

/**
 * Read-only: nothing in this interface stores or clears the token.
 */
interface PreferencesHelperInterface {
    /** The signed-in user's token, as the device keeps it; null when nobody signed in. */
    val userToken: UserToken?
}
