/*
 * Supplies the localised labels for the accept fixed price offer screen from the held Context.
 * Each property is a getter that reads the string resource on every access, so nothing is cached.
 * The payment options mapper reads the offsite, payment type and balance labels; the purchase
 * success and failure messages are served here as well.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain

import android.content.Context
import nz.co.fenrevel.feature.koru.purchase.R

class AcceptFixedPriceOfferResourceProvider(private val context: Context) {
    val offsitePaymentTitle: String
        get() = context.resources.getString(R.string.accept_fixed_price_offer_screen_payment_offsite_title)

    val offsitePaymentDescription: String
        get() = context.resources.getString(R.string.accept_fixed_price_offer_screen_payment_offsite_description)

    val offsitePaymentCaptions: String
        get() = context.resources.getString(R.string.accept_fixed_price_offer_screen_payment_offsite_captions)

    /**
     * Together with the bank transfer and other labels, this is joined into the offsite option's
     * subtitle.
     */
    val paymentTypeCash: String
        get() = context.resources.getString(R.string.accept_fixed_price_offer_screen_payment_cash)

    val paymentTypeBankTransfer: String
        get() = context.resources.getString(R.string.accept_fixed_price_offer_screen_payment_bank_transfer)

    val paymentTypeOther: String
        get() = context.resources.getString(R.string.accept_fixed_price_offer_screen_payment_other)

    /**
     * Used as the name of the balance row that leads a Ping option's fund sources.
     */
    val paymentPingBalance: String
        get() = context.resources.getString(R.string.accept_fixed_price_offer_screen_payment_instant_payment_ping_balance)

    /**
     * Message for a completed purchase; purchaseFailed below covers the failed case.
     */
    val purchaseSuccessful: String
        get() = context.resources.getString(R.string.accept_fixed_price_offer_screen_confirm_success)

    val purchaseFailed: String
        get() = context.resources.getString(R.string.accept_fixed_price_offer_screen_confirm_failure)
}
