/*
 * Turns analytics events from the instrumentation group into loggable records that carry a name, a
 * property map and the source event. Each known subtype maps to one fixed name and its own set of
 * property keys. A supplied key on the event replaces that name. Events with no matching case are
 * rejected with an exception. Callers hand in an event and get back a ready LoggableEvent, and no
 * state is kept between calls.
 */
package nz.co.fenrevel.instrumentation.events

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * Acts as the LoggableEventProvider for the instrumentation events and has no fields, so a single
 * instance can serve every caller. Each property key is the snake_case form of the field name,
 * with every capital letter split out: channelId gives "channel_id" and isMTMEnabled gives
 * "is_m_t_m_enabled". Default names join the group and the subtype the same way, so
 * AuthService.TokenSwapFailure becomes "auth_service_token_swap_failure". Adding a case means
 * adding a name and keys in this style, or the logged names change.
 */
class InstrumentationEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
  /**
   * Branches are tested top to bottom and the first matching type wins, so a case for a subtype of
   * a type listed earlier would have to go above it. Properties are built with listOfNotNull and
   * then toMap, and only whole null pairs are dropped. In most branches a null field still yields
   * its key with a null value. SellProcess.ListFailure wraps memberId, parentListingId and reason
   * in ?.let, so a null there drops the key entirely, while selling_mode is always added. For
   * example, memberId=null, parentListingId=null, sellingMode=X and reason="timeout" give
   * {selling_mode=X, reason=timeout}. Cases with no fields give an empty map, and any other event
   * throws IllegalArgumentException.
   */
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
    is InstrumentationEvent.AppStarted.UsingDeeplink -> LoggableEvent(
      key = event.key ?: "app_started_using_deeplink",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.AppStarted.UsingNotification -> LoggableEvent(
      key = event.key ?: "app_started_using_notification",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.AppStarted.HomeScreen -> LoggableEvent(
      key = event.key ?: "app_started_home_screen",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.AppStarted.SellShortcut -> LoggableEvent(
      key = event.key ?: "app_started_sell_shortcut",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.AuthService.TokenSwapSuccess -> LoggableEvent(
      key = event.key ?: "auth_service_token_swap_success",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.AuthService.TokenSwapFailure -> LoggableEvent(
      key = event.key ?: "auth_service_token_swap_failure",
      properties = listOfNotNull<Pair<String, Any?>>(
          "reason" to event.reason
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.AuthService.TokenExchangeFailure -> LoggableEvent(
      key = event.key ?: "auth_service_token_exchange_failure",
      properties = listOfNotNull<Pair<String, Any?>>(
          "reason" to event.reason
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.AuthService.LoginSuccess -> LoggableEvent(
      key = event.key ?: "auth_service_login_success",
      properties = listOfNotNull<Pair<String, Any?>>(
          "is_silent" to event.isSilent
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.AuthService.LoginFailure -> LoggableEvent(
      key = event.key ?: "auth_service_login_failure",
      properties = listOfNotNull<Pair<String, Any?>>(
          "is_silent" to event.isSilent,
          "reason" to event.reason
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.AuthService.ForceLogout -> LoggableEvent(
      key = event.key ?: "auth_service_force_logout",
      properties = listOfNotNull<Pair<String, Any?>>(
          "reason" to event.reason
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.AuthService.AuthEvent -> LoggableEvent(
      key = event.key ?: "auth_service_auth_event",
      properties = listOfNotNull<Pair<String, Any?>>(
          "reason" to event.reason
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Network.Started -> LoggableEvent(
      key = event.key ?: "network_started",
      properties = listOfNotNull<Pair<String, Any?>>(
          "message" to event.message
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Network.Finished -> LoggableEvent(
      key = event.key ?: "network_finished",
      properties = listOfNotNull<Pair<String, Any?>>(
          "message" to event.message
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Network.Success -> LoggableEvent(
      key = event.key ?: "network_success",
      properties = listOfNotNull<Pair<String, Any?>>(
          "message" to event.message
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Network.Failure -> LoggableEvent(
      key = event.key ?: "network_failure",
      properties = listOfNotNull<Pair<String, Any?>>(
          "reason" to event.reason
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.MtmMessages.PushReceived -> LoggableEvent(
      key = event.key ?: "mtm_messages_push_received",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.MtmMessages.PushShown -> LoggableEvent(
      key = event.key ?: "mtm_messages_push_shown",
      properties = listOfNotNull<Pair<String, Any?>>(
          "channel_id" to event.channelId,
          "created_user" to event.createdUser,
          "other_user" to event.otherUser
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.MtmMessages.EntryPointUnAvailable -> LoggableEvent(
      key = event.key ?: "mtm_messages_entry_point_un_available",
      properties = listOfNotNull<Pair<String, Any?>>(
          "member_id" to event.memberId,
          "auth_enabled" to event.authEnabled,
          "is_post_messaging_enabled" to event.isPostMessagingEnabled,
          "is_m_t_m_enabled" to event.isMTMEnabled
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Messaging.Open -> LoggableEvent(
      key = event.key ?: "messaging_open",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Messaging.Block -> LoggableEvent(
      key = event.key ?: "messaging_block",
      properties = listOfNotNull<Pair<String, Any?>>(
          "channel_id" to event.channelId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Messaging.Unblock -> LoggableEvent(
      key = event.key ?: "messaging_unblock",
      properties = listOfNotNull<Pair<String, Any?>>(
          "channel_id" to event.channelId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Messaging.Mute -> LoggableEvent(
      key = event.key ?: "messaging_mute",
      properties = listOfNotNull<Pair<String, Any?>>(
          "channel_id" to event.channelId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Messaging.Unmute -> LoggableEvent(
      key = event.key ?: "messaging_unmute",
      properties = listOfNotNull<Pair<String, Any?>>(
          "channel_id" to event.channelId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Messaging.Help -> LoggableEvent(
      key = event.key ?: "messaging_help",
      properties = listOfNotNull<Pair<String, Any?>>(
          "channel_id" to event.channelId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Messaging.CannotConnectUser -> LoggableEvent(
      key = event.key ?: "messaging_cannot_connect_user",
      properties = listOfNotNull<Pair<String, Any?>>(
          "member_id" to event.memberId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Messaging.UserConnected -> LoggableEvent(
      key = event.key ?: "messaging_user_connected",
      properties = listOfNotNull<Pair<String, Any?>>(
          "member_id" to event.memberId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Messaging.StartConnectingUser -> LoggableEvent(
      key = event.key ?: "messaging_start_connecting_user",
      properties = listOfNotNull<Pair<String, Any?>>(
          "member_id" to event.memberId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.SummaryMessaging.EntryPointAvailable -> LoggableEvent(
      key = event.key ?: "summary_messaging_entry_point_available",
      properties = listOfNotNull<Pair<String, Any?>>(
          "member_id" to event.memberId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.SummaryMessaging.OtherMemberAvailable -> LoggableEvent(
      key = event.key ?: "summary_messaging_other_member_available",
      properties = listOfNotNull<Pair<String, Any?>>(
          "member_id" to event.memberId,
          "other_member_id" to event.otherMemberId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.SummaryMessaging.ChannelExists -> LoggableEvent(
      key = event.key ?: "summary_messaging_channel_exists",
      properties = listOfNotNull<Pair<String, Any?>>(
          "member_id" to event.memberId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.SummaryMessaging.ChatStateLoaded -> LoggableEvent(
      key = event.key ?: "summary_messaging_chat_state_loaded",
      properties = listOfNotNull<Pair<String, Any?>>(
          "member_id" to event.memberId,
          "channel_id" to event.channelId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.SummaryMessaging.ChannelCreated -> LoggableEvent(
      key = event.key ?: "summary_messaging_channel_created",
      properties = listOfNotNull<Pair<String, Any?>>(
          "member_id" to event.memberId,
          "channel_id" to event.channelId
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.SellProcess.QuickRelistFailure -> LoggableEvent(
      key = event.key ?: "sell_process_quick_relist_failure",
      properties = listOfNotNull<Pair<String, Any?>>(
          "listing_id" to event.listingId,
          "reason" to event.reason
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.SellProcess.ListFailure -> LoggableEvent(
      key = event.key ?: "sell_process_list_failure",
      properties = listOfNotNull<Pair<String, Any?>>(
          event.memberId?.let { "member_id" to it },
          event.parentListingId?.let { "parent_listing_id" to it },
          "selling_mode" to event.sellingMode,
          event.reason?.let { "reason" to it }
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Registration.ClientConnected -> LoggableEvent(
      key = event.key ?: "registration_client_connected",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Registration.ClientNotConnected -> LoggableEvent(
      key = event.key ?: "registration_client_not_connected",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Registration.ClientVerified -> LoggableEvent(
      key = event.key ?: "registration_client_verified",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Registration.ClientNotVerified -> LoggableEvent(
      key = event.key ?: "registration_client_not_verified",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Registration.RegistrationFailed -> LoggableEvent(
      key = event.key ?: "registration_registration_failed",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Registration.RegistrationSuccess -> LoggableEvent(
      key = event.key ?: "registration_registration_success",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    is InstrumentationEvent.Crash -> LoggableEvent(
      key = event.key ?: "crash",
      properties = listOfNotNull<Pair<String, Any?>>(
      ).toMap(),
      event = event
    )
    else -> throw IllegalArgumentException("Unrecognized event: $event")
  }
}
