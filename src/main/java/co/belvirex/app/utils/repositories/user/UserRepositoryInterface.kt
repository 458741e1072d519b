/*
 * Declares the stored user token and the signed-in state.
 */
package co.belvirex.app.utils.repositories.user

import co.belvirex.app.models.user.UserToken

interface UserRepositoryInterface {
    val userToken: UserToken?
    val isUserLoggedIn: Boolean
}
