/*
 * Enumerates seller actions reported as GA4 actions, each constant carrying the fixed string the
 * analytics layer sends as the event's action value.
 */
package nz.co.fenrevel.sellerhub.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class MotorsSellerActionType(override val actionName: String) :
    GA4Action {
    ViewListing("view_listing"),
    ViewOffers("view_offers"),
    ViewQuestions("view_questions"),
    AddComment("add_comment"),
    EditListing("edit_listing"),
    WithdrawListing("withdraw_listing"),
    RelistListing("relist_listing"),
}
