/*
 * Lists the kinds of buyer action; its single value requests a fixed price offer.
 */
package nz.co.fenrevel.buyeractions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BuyerActionType {
    REQUEST_FIXED_PRICE_OFFER,
}
