/*
 * Lists seller actions on motors listings as GA4Action values, each constant overriding actionName
 * with its own snake_case event string. All five strings are distinct.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class MotorsSellerActionType : GA4Action {
    ViewOffers {
        override val actionName = "view_offers"
    },
    ViewQuestions {
        override val actionName = "view_questions"
    },
    AddComment {
        override val actionName = "add_comment"
    },
    EditListing {
        override val actionName = "edit_listing"
    },
    WithdrawListing {
        override val actionName = "withdraw_listing"
    }
}
