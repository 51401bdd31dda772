package nz.co.fenrevel.wrapper.auth.networking

import net.openid.appauth.AuthorizationException

/**
 * True when the token endpoint refused the member's grant or this client (invalid_grant,
 * invalid_client): the refresh token can no longer be used, so the member must sign in again.
 */
val AuthorizationException.shouldForceLogout: Boolean
    get() = type == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR &&
        (code == AuthorizationException.TokenRequestErrors.INVALID_GRANT.code ||
            code == AuthorizationException.TokenRequestErrors.INVALID_CLIENT.code)

/**
 * False for a failed connection, which says nothing about the member's tokens; every other
 * authorization error is worth recording.
 */
val AuthorizationException.shouldBeRecorded: Boolean
    get() = !(type == AuthorizationException.TYPE_GENERAL_ERROR &&
        code == AuthorizationException.GeneralErrors.NETWORK_ERROR.code)
