/*
 * Lists the listing actions, each with a shouldCheckForBasic flag; only PAYMENT_SUMMARY and EMPTY
 * set it to false.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class RetrieveListingAction(val shouldCheckForBasic: Boolean) {
    PAYMENT_SUMMARY(false),
    BUY_NOW(true),
    PAY_NOW(true),
    MAKE_FIXED_PRICE_OFFER(true),
    RELIST(true),
    PLACE_BID(true),
    EMPTY(false)
}
