/*
 * Converts confirm-purchase analytics events into LoggableEvent records. The when expression
 * matches each PostPurchaseEvent variant to a fixed snake_case name, which the event's key
 * replaces when that key is not null. It then builds a parameter map from the action's actionName
 * and passes the original event object along as the last argument. Any other AnalyticsEvent,
 * Screen objects included, raises IllegalArgumentException.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class PostPurchaseEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
  /**
   * The subject type is the broad AnalyticsEvent, so the sealed hierarchy cannot make this when
   * exhaustive. A new PostPurchaseEvent subclass without a branch here therefore throws at runtime
   * instead of failing to compile.
   */
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
      when (event) {
    is PostPurchaseEvent.ConfirmPurchaseEditAddress -> {
      // For example, a ConfirmPurchaseEditAddress with a null key is logged as
      // "confirm_purchase_edit_address" with the map {action = EDIT_ADDRESS's actionName}. A
      // non-null key changes only the name.
      val eventName = event.key ?: "confirm_purchase_edit_address"
      LoggableEvent(
        eventName,
        listOfNotNull(
          "action" to event.action.actionName).toMap(),
        event)
    }

    is PostPurchaseEvent.ConfirmPurchaseTransaction -> {
      val eventName = event.key ?: "confirm_purchase_transaction"
      LoggableEvent(
        eventName,
        listOfNotNull(
          "action" to event.action.actionName).toMap(),
        event)
    }

    is PostPurchaseEvent.ConfirmPurchaseError -> {
      val eventName = event.key ?: "confirm_purchase_error"
      LoggableEvent(
        eventName,
        listOfNotNull(
          "action" to event.action.actionName).toMap(),
        event)
    }

    is PostPurchaseEvent.ConfirmPurchaseAbandon -> {
      val eventName = event.key ?: "confirm_purchase_abandon"
      LoggableEvent(
        eventName,
        listOfNotNull(
          "action" to event.action.actionName).toMap(),
        event)
    }

    is PostPurchaseEvent.ConfirmPurchasePaymentSelected -> {
      val eventName = event.key ?: "confirm_purchase_payment_selected"
      LoggableEvent(
        eventName,
        listOfNotNull(
          "action" to event.action.actionName).toMap(),
        event)
    }

    is PostPurchaseEvent.ConfirmPurchaseBuyNowOther -> {
      val eventName = event.key ?: "confirm_purchase_buy_now_other"
      LoggableEvent(
        eventName,
        listOfNotNull(
          "action" to event.action.actionName).toMap(),
        event)
    }

    is PostPurchaseEvent.ConfirmPurchaseEditAddressComplete -> {
      val eventName = event.key ?: "confirm_purchase_edit_address_complete"
      LoggableEvent(
        eventName,
        listOfNotNull(
          "action" to event.action.actionName).toMap(),
        event)
    }

    is PostPurchaseEvent.ConfirmPurchaseFundSource -> {
      val eventName = event.key ?: "confirm_purchase_fund_source"
      LoggableEvent(
        eventName,
        listOfNotNull(
          "action" to event.action.actionName).toMap(),
        event)
    }

    is PostPurchaseEvent.ConfirmPurchaseComplete -> {
      val eventName = event.key ?: "confirm_purchase_complete"
      LoggableEvent(
        eventName,
        listOfNotNull(
          "action" to event.action.actionName).toMap(),
        event)
    }

    is PostPurchaseEvent.ConfirmPurchaseFundSourceComplete -> {
      val eventName = event.key ?: "confirm_purchase_fund_source_complete"
      // listOfNotNull receives a single pair that is never null here, so the resulting map always
      // holds exactly one "action" entry.
      LoggableEvent(
        eventName,
        listOfNotNull(
          "action" to event.action.actionName).toMap(),
        event)
    }

    else -> throw IllegalArgumentException("Unrecognized event: $event")
  }
}
