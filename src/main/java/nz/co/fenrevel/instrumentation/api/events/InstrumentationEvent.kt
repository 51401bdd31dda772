/*
 * Defines the app's analytics events as nested groups under one open base that implements
 * AnalyticsEvent. Each group's sealed class passes a fixed eventType to the base constructor, so a
 * caller chooses an object or data class and the type string follows from its group. Nested events
 * pass no tag, attributes or key, so these stay at their defaults of null, an empty map and null.
 */
package nz.co.fenrevel.instrumentation.api.events

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Open so the nested groups can extend it; key overrides the AnalyticsEvent member and defaults to
 * null.
 */
@Instrumented
open class InstrumentationEvent(
    val eventType: String,
    private val tag: String? = null,
    val attributes: Map<String, Any> = emptyMap(),
    override val key: String? = null
) : AnalyticsEvent {

    /**
     * Application started events
     */
    sealed class AppStarted : InstrumentationEvent(
        eventType = "AppStarted"
    ) {

        /**
         * Start reasons with no data are objects, so every report of one reuses a single instance
         * whose eventType is "AppStarted".
         */
        object HomeScreen : AppStarted()

        object UsingDeeplink : AppStarted()

        object UsingNotification : AppStarted()

        object SellShortcut : AppStarted()
    }

    sealed class SellProcess : InstrumentationEvent(
        eventType = "SellProcess"
    ) {

        /**
         * Data class equality and hashing use only the constructor values listingId and reason,
         * not the inherited base fields.
         */
        data class QuickRelistFailure(val listingId: String, val reason: String) : SellProcess()

        /**
         * Only sellingMode is required; memberId, parentListingId and reason may be null.
         */
        data class ListFailure(
            val memberId: String?,
            val parentListingId: String?,
            val sellingMode: String,
            val reason: String?
        ) : SellProcess()
    }

    sealed class AuthService : InstrumentationEvent(eventType = "AuthService") {
        data class ForceLogout(val reason: String) : AuthService()

        data class AuthEvent(val reason: String) : AuthService()

        object TokenSwapSuccess : AuthService()

        data class TokenSwapFailure(val reason: String) : AuthService()

        /**
         * isSilent is carried by both LoginSuccess and LoginFailure, but only the failure has a
         * reason.
         */
        data class LoginSuccess(val isSilent: Boolean) : AuthService()

        data class LoginFailure(val isSilent: Boolean, val reason: String) : AuthService()

        data class TokenExchangeFailure(val reason: String) : AuthService()
    }

    sealed class Collections : InstrumentationEvent(eventType = "Collections") {
        data class GroupedItemsFetched(val collectionId: String) : Collections()

        data class GroupedItemsRequested(val collectionId: String) : Collections()
    }

    // Network events are reported under the "AuthService" event type
    sealed class Network : InstrumentationEvent(eventType = "AuthService") {
        data class Started(val message: String) : Network()

        class Success protected constructor() : Network() {
            // No message is stored for this event
            val message: String
                get() = throw NullPointerException()
        }

        data class Failure(val reason: String) : Network()
        data class Finished(val message: String) : Network()
    }

    /**
     * Crash
     */
    class Crash : InstrumentationEvent(eventType = "Crash")

    /**
     * "Registration" is passed positionally as the first base parameter, eventType, matching the
     * named form the other groups use.
     */
    sealed class Registration : InstrumentationEvent("Registration") {
        object ClientNotConnected : Registration()
        object ClientVerified : Registration()
        object ClientNotVerified : Registration()
        object ClientConnected : Registration()
        object RegistrationSuccess : Registration()
        object RegistrationFailed : Registration()
        object BasicSignupStarted : Registration()
        object BasicSignupSuccess : Registration()
        object BasicSignupFailed : Registration()
        object BasicSignupAsyncError : Registration()
        object UpgradeStarted : Registration()
        object UpgradeSuccess : Registration()
        object UpgradeFailed : Registration()
    }
}
