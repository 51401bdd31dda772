package nz.co.fenrevel.wrapper.auth.login

import net.openid.appauth.AuthorizationResponse

/**
 * What came back from the sign-in page: the authorization response, or why there is none.
 */
sealed class AuthResult {
    data class Success(val response: AuthorizationResponse) : AuthResult()

    data class Error(val exception: Exception) : AuthResult()
}
