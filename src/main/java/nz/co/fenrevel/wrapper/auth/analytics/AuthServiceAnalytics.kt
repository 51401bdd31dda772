package nz.co.fenrevel.wrapper.auth.analytics

import net.openid.appauth.AuthorizationException

/**
 * Where the auth service reports what happens: sign-in events, network steps and exceptions.
 */
interface AuthServiceAnalytics {

    fun logEvent(event: Event)

    fun logNetworkEvent(event: NetworkEvent)

    fun recordException(exception: Throwable)

    sealed class Event {
        object TokenSwapSuccess : Event()

        data class TokenSwapFailure(val reason: String) : Event()

        data class TokenExchangeFailure(val reason: String) : Event()

        data class LoginSuccess(val isSilentAuth: Boolean) : Event() {
            val isSilent: Boolean get() = isSilentAuth
        }

        data class LoginFailure(val isSilentAuth: Boolean, val errorMessage: String?) : Event() {
            val isSilent: Boolean get() = isSilentAuth
            val reason: String get() = errorMessage.orEmpty()
        }

        data class ForceLogout(val errorDetails: String) : Event() {
            val error: String get() = errorDetails
        }

        data class AuthEvent(val reason: String) : Event()
    }

    sealed class NetworkEvent {
        abstract val message: String

        data class Started(override val message: String) : NetworkEvent()

        data class Finished(override val message: String) : NetworkEvent()

        data class Failure(override val message: String) : NetworkEvent()
    }
}

/**
 * A short reason for an authorization error, e.g. "invalid_grant (code 2002)"; its message when
 * it has no error name.
 */
fun reason(exception: AuthorizationException): String =
    "${exception.error ?: exception.message ?: exception.javaClass.simpleName} (code ${exception.code})"
