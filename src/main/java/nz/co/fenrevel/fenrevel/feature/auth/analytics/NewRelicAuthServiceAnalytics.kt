/*
 * Adapts authentication service analytics to the app's instrumentation provider. Each auth event
 * and network event maps one-to-one onto a matching instrumentation event, which is passed to
 * track. The mapping carries across the event's reason, silent flag, error or message. Exceptions
 * go to two places: Firebase Crashlytics and the provider's error recording.
 */
package nz.co.fenrevel.fenrevel.feature.auth.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.AuthEvent
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.ForceLogout
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.LoginFailure
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.LoginSuccess
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.TokenExchangeFailure
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.TokenSwapFailure
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.TokenSwapSuccess

internal class NewRelicAuthServiceAnalytics(
    private val instrumentationProvider: InstrumentationProvider
) : AuthServiceAnalytics {

    /**
     * The when has no else branch, so every Event subtype needs its own case here for this to
     * compile.
     */
    override fun logEvent(event: AuthServiceAnalytics.Event) {
        instrumentationProvider.track(
            when (event) {
                // Matched by equality, unlike the other cases, which match by type.
                TokenSwapSuccess -> InstrumentationEvent.AuthService.TokenSwapSuccess
                is TokenSwapFailure -> InstrumentationEvent.AuthService.TokenSwapFailure(event.reason)
                is TokenExchangeFailure -> InstrumentationEvent.AuthService.TokenExchangeFailure(event.reason)
                is LoginSuccess -> InstrumentationEvent.AuthService.LoginSuccess(event.isSilent)
                is LoginFailure -> InstrumentationEvent.AuthService.LoginFailure(
                    event.isSilent,
                    event.reason
                )
                is ForceLogout -> InstrumentationEvent.AuthService.ForceLogout(event.error)
                is AuthEvent -> InstrumentationEvent.AuthService.AuthEvent(event.reason)
            }
        )
    }

    override fun recordException(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        // A null exception message becomes an empty string; it is followed by this class's name
        // and an empty map.
        instrumentationProvider.recordError(
            exception.message ?: "",
            "NewRelicAuthServiceAnalytics",
            exception,
            emptyMap()
        )
    }

    override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) {
        // Network events map one-to-one by subtype, and only the message is passed through.
        instrumentationProvider.track(
            when (event) {
                is AuthServiceAnalytics.NetworkEvent.Started ->
                    InstrumentationEvent.Network.Started(event.message)
                is AuthServiceAnalytics.NetworkEvent.Finished ->
                    InstrumentationEvent.Network.Finished(event.message)
                is AuthServiceAnalytics.NetworkEvent.Failure ->
                    InstrumentationEvent.Network.Failure(event.message)
            }
        )
    }
}
