/*
 * Carries the values a buy-now section shows: price strings, stock and quantity, optional afterpay
 * details, and flags for gift, cart button and actions.
 */
package nz.co.fenrevel.torvinex.buynow

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.torvinex.bid.AfterPayState

@Instrumented
data class BuyNowSectionState(
    val buyNowPrice: String,
    val wasPrice: String?,
    val discountTag: String?,
    val quantity: Int?,
    val outOfStock: Boolean,
    val afterPay: AfterPayState?,
    val isGift: Boolean,
    val showAddToCartButton: Boolean,
    val showActions: Boolean = false,
    val serviceFees: String? = null
)
