package nz.co.fenrevel.wrapper.auth.login

import net.openid.appauth.AuthorizationException

/**
 * How a sign-in ended: signed in, failed (with the authorization error when there is one), or a
 * silent sign-in that did not answer in time.
 */
sealed class LoginResult {
    object Success : LoginResult()

    data class Error(
        val errorMessage: String?,
        val authorizationException: AuthorizationException? = null
    ) : LoginResult()

    object SilentLoginTimeout : LoginResult()
}
