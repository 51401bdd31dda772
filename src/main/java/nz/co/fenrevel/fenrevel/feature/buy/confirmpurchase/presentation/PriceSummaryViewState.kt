/*
 * Holds the price summary's display strings for the breakdown, shipping, total and buyer fee, with
 * an optional title, fee name and balance.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * pingBalance is a CharSequence, so unlike the String fields it can hold styled text.
 */
@Instrumented
data class PriceSummaryViewState(
        val priceBreakdownTitle: String?,
        val priceBreakdown: String,
        val shippingPrice: String,
        val pingBalance: CharSequence?,
        val totalPrice: String,
        val buyerFeeName: String?,
        val buyerFee: String
)
