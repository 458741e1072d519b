package co.belvirex.app.utils.repositories.user

import co.belvirex.app.models.user.UserToken
import co.belvirex.app.models.user.isExpired
import co.belvirex.app.utils.helpers.PreferencesHelper

/** The signed-in user: signed in while the token the device keeps has not expired. */
object UserRepository : UserRepositoryInterface {

    /**
     * Read from preferences on every access; nothing is cached here.
     */
    override val userToken: UserToken?
        get() = PreferencesHelper.getInstance().userToken

    /**
     * isExpired is asked even for a null token, and its answer alone decides.
     */
    override val isUserLoggedIn: Boolean
        get() = !userToken.isExpired()
}
