package nz.co.fenrevel.wrapper.auth.token

import net.openid.appauth.AuthorizationException

/**
 * Refreshing the access token failed with the given authorization error.
 */
class TokenRefreshException(cause: AuthorizationException) :
    Exception("Token refresh failed: ${cause.error ?: cause.message}", cause)
