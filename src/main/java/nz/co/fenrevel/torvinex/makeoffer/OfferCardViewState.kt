/*
 * Holds the formatted texts and flags for one offer card; fee and expiry texts may be null, and
 * the three action flags stay private.
 */
package nz.co.fenrevel.torvinex.makeoffer

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OfferCardViewState(
    val priceText: String,
    val paymentText: String,
    val shippingText: String,
    val serviceFeesText: String?,
    val expiresText: String?,
    val isExpiringSoon: Boolean,
    private val hasBuyerActions: Boolean,
    private val hasSellerActions: Boolean,
    private val isCounterOffer: Boolean
)
