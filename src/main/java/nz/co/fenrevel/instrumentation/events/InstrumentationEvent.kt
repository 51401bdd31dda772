/*
 * Defines the analytics events the app reports through the AnalyticsEvent interface. Each nested
 * sealed class passes one fixed category string to the base constructor as eventType. Its objects
 * and data classes are the individual cases, and the data classes carry ids or reasons as plain
 * properties. None of the subclasses here pass tag, attributes or key, so each case reports its
 * category with an empty attribute map and a null key.
 */
package nz.co.fenrevel.instrumentation.events

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Open so that the nested families can extend it. key implements the AnalyticsEvent property and
 * defaults to null.
 */
open class InstrumentationEvent(
        val eventType: String,
        private val tag: String? = null,
        val attributes: Map<String, Any> = emptyMap(),
        override val key: String? = null
) : AnalyticsEvent {

    /**
     * A class rather than an object, so each Crash() call creates a separate instance, and two
     * instances compare unequal by reference.
     */
    class Crash : InstrumentationEvent(
            "Crash"
    )

    /**
     * Each case is a singleton object, so reporters reuse one instance and can match on the sealed
     * type in an exhaustive when.
     */
    sealed class Registration : InstrumentationEvent("Registration") {
        object ClientVerified : Registration()
        object ClientNotVerified : Registration()
        object ClientConnected : Registration()
        object ClientNotConnected : Registration()
        object RegistrationSuccess : Registration()
        object RegistrationFailed : Registration()
    }

    sealed class AppStarted : InstrumentationEvent("AppStarted") {
        object HomeScreen : AppStarted()
        object SellShortcut : AppStarted()
        object UsingDeeplink : AppStarted()
        object UsingNotification : AppStarted()

    }

    sealed class Messaging : InstrumentationEvent("Messaging") {
        object Open : Messaging()

        /**
         * The channel id lives only in this property and not in attributes, and data class
         * equality makes Mute("a") equal to another Mute("a").
         */
        data class Mute(val channelId: String) : Messaging()
        data class Unmute(val channelId: String) : Messaging()
        data class Block(val channelId: String) : Messaging()
        data class Unblock(val channelId: String) : Messaging()
        data class Help(val channelId: String) : Messaging()

        data class StartConnectingUser(val memberId: String) : Messaging()
        data class UserConnected(val memberId: String) : Messaging()
        data class CannotConnectUser(val memberId: String) : Messaging()
    }

    sealed class AuthService : InstrumentationEvent("AuthService") {

        object TokenSwapSuccess : AuthService()
        data class TokenSwapFailure(val reason: String) : AuthService()
        data class TokenExchangeFailure(val reason: String) : AuthService()
        data class LoginSuccess(val isSilent: Boolean) : AuthService()
        data class LoginFailure(val isSilent: Boolean, val reason: String) : AuthService()

        data class AuthEvent(val reason: String) : AuthService()
        data class ForceLogout(val reason: String) : AuthService()

    }

    /**
     * Passes the same eventType string as AuthService, so anything keyed only on eventType groups
     * these cases with AuthService ones.
     */
    sealed class Network : InstrumentationEvent("AuthService") {

        data class Started(val message: String) : Network()
        data class Finished(val message: String) : Network()
        data class Success protected constructor(val message: String) : Network()
        data class Failure(val reason: String) : Network()

    }

    sealed class MtmMessages : InstrumentationEvent("MtmMessaging") {

        object PushReceived : MtmMessages()
        data class PushShown(val channelId: String, val createdUser: String, val otherUser: String) : MtmMessages()
        data class EntryPointUnAvailable(
                val memberId: String,
                val authEnabled: Boolean,
                val isPostMessagingEnabled: Boolean,
                val isMTMEnabled: Boolean
        ) : MtmMessages()

    }

    /**
     * Reports under the category string "PostMessaging" rather than the class name.
     */
    sealed class SummaryMessaging : InstrumentationEvent("PostMessaging") {
        data class EntryPointAvailable(val memberId: String) : SummaryMessaging()
        data class OtherMemberAvailable(val memberId: String, val otherMemberId: String) : SummaryMessaging()
        data class ChatStateLoaded(val memberId: String, val channelId: String) : SummaryMessaging()
        data class ChannelCreated(val memberId: String, val channelId: String) : SummaryMessaging()
        data class ChannelExists(val memberId: String) : SummaryMessaging()
    }

    sealed class SellProcess : InstrumentationEvent("SellProcess") {

        /**
         * memberId, parentListingId and reason may be null, while sellingMode is always required.
         */
        data class ListFailure(
                val memberId: String?,
                val parentListingId: String?,
                val sellingMode: String,
                val reason: String?
        ) : SellProcess()

        data class QuickRelistFailure(val listingId: String, val reason: String) : SellProcess()

    }

}
