/*
 * Wraps a Context so that callers get the purchase module's localized strings through named
 * methods instead of resource ids. Each method reads its string from the context's resources at
 * the moment it is called, so the text follows that context's current configuration.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.koru.purchase.R

@Instrumented
class StringProvider(private val context: Context) {

    fun getPickupAvailable(): String = context.resources.getString(R.string.pick_up_available)

    fun getBuyerMustPickup(): String = context.resources.getString(R.string.buyer_must_pick_up)

    fun getAfterPayOption(): String = context.resources.getString(R.string.payment_options_section_afterpay)

    fun getCashOption(): String = context.resources.getString(R.string.payment_options_section_cash)

    fun getPingOption(): String = context.resources.getString(R.string.payment_options_section_ping)

    fun getBankTransferOption(): String = context.resources.getString(R.string.payment_options_section_bank)

    /**
     * The bid status texts come in plain and auto-bid variants, which are kept as separate
     * resources.
     */
    fun getReserveNotMetStatus(): String = context.resources.getString(R.string.reserve_price_has_not_been_met)

    fun getExistingBidHigherStatus(): String = context.resources.getString(R.string.an_existing_bid_is_higher)

    fun getAutoBidReserveNotMetStatus(): String =
        context.resources.getString(R.string.reserve_price_has_not_been_met_auto_bid)

    fun getExistingAutoBidHigherStatus(): String =
        context.resources.getString(R.string.an_existing_bid_is_higher_auto_bid)

}
