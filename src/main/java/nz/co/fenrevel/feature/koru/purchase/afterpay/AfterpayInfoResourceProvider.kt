/*
 * Builds Afterpay display text by filling string resources from the held Context with already
 * formatted arguments; each property is a lambda, so the resource lookup and formatting run at
 * each call, not when the provider is built.
 */
package nz.co.fenrevel.feature.koru.purchase.afterpay

import android.content.Context
import nz.co.fenrevel.feature.koru.purchase.R

class AfterpayInfoResourceProvider(private val context: Context) {

    val afterpaySubtitle = { number: String, amount: String ->
        context.getString(R.string.afterpay_info_subtitle, number, amount)
    }

    val afterpayFirstPayment = { amount: String ->
        context.getString(R.string.afterpay_info_first_payment, amount)
    }

    val afterpayFollowupPayments = { number: String? ->
        context.getString(R.string.afterpay_info_followup_payments, number)
    }
}
