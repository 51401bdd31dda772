/*
 * Defines the confirm-purchase flow's analytics events as a closed set of data classes, each given
 * a default GA4 action from PostPurchaseAction. All variants share one business line and one flow
 * identifier. The type of each instance decides whether it opens the flow, closes it, or does
 * neither.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.common.analytics.middleware.feature.TrackedFlow

sealed class PostPurchaseEvent : AnalyticsEvent, BusinessLineProvider,
  GA4Event,
  TrackedFlow {

  data class ConfirmPurchaseEditAddress(override val action: GA4Action = PostPurchaseAction.EDIT_ADDRESS) : PostPurchaseEvent()

  data class ConfirmPurchaseTransaction(override val action: GA4Action = PostPurchaseAction.PURCHASE_TRANSACTION) : PostPurchaseEvent()

  data class ConfirmPurchaseError(override val action: GA4Action = PostPurchaseAction.PURCHASE_ERROR) : PostPurchaseEvent()

  data class ConfirmPurchaseAbandon(override val action: GA4Action = PostPurchaseAction.PURCHASE_ABANDON) : PostPurchaseEvent()

  data class ConfirmPurchasePaymentSelected(override val action: GA4Action = PostPurchaseAction.PAYMENT_SELECTED) : PostPurchaseEvent()

  data class ConfirmPurchaseBuyNowOther(override val action: GA4Action = PostPurchaseAction.BUY_NOW_OTHER) : PostPurchaseEvent()

  data class ConfirmPurchaseEditAddressComplete(override val action: GA4Action = PostPurchaseAction.EDIT_ADDRESS_COMPLETE) : PostPurchaseEvent()

  data class ConfirmPurchaseFundSource(override val action: GA4Action = PostPurchaseAction.FUND_SOURCE) : PostPurchaseEvent()

  data class ConfirmPurchaseComplete(override val action: GA4Action = PostPurchaseAction.PURCHASE_COMPLETE) : PostPurchaseEvent()

  data class ConfirmPurchaseFundSourceComplete(override val action: GA4Action = PostPurchaseAction.FUND_SOURCE_COMPLETE) : PostPurchaseEvent()

  /**
   * Declared on the sealed parent, so every variant reports the same business line.
   */
  override val lineOfBusiness = "marketplace"

  /**
   * This is the same for all variants, which is what groups the separate events into one tracked
   * flow.
   */
  override val identifier: String
    get() = "confirm_purchase_flow_identifier"
  /**
   * Both completion and abandonment close the flow; errors and every other variant leave it open.
   */
  override val isEndEvent: Boolean
    get() = this is ConfirmPurchaseComplete || this is ConfirmPurchaseAbandon
  /**
   * Only ConfirmPurchaseBuyNowOther opens the flow.
   */
  override val isStartEvent: Boolean
    get() = this is ConfirmPurchaseBuyNowOther
}
