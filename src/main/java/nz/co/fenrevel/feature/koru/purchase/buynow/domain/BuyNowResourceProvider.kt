/*
 * Supplies localized strings for the buy-now screen by reading fixed string resources from the
 * held Context on each call, so results follow that context's current configuration. The payment
 * options mapper uses it for offsite option text, payment-type labels and the Ping balance row
 * label; it also offers confirmation success and failure messages.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.R

@Instrumented
internal class BuyNowResourceProvider(private val context: Context) {
    fun getOffsitePaymentTitle(): String =
        context.resources.getString(R.string.buy_now_screen_payment_offsite_title)

    fun getOffsitePaymentDescription(): String =
        context.resources.getString(R.string.buy_now_screen_payment_offsite_description)

    fun getOffsitePaymentCaptions(): String =
        context.resources.getString(R.string.buy_now_screen_payment_offsite_captions)

    fun getPaymentTypeCash(): String =
        context.resources.getString(R.string.buy_now_screen_payment_cash)

    fun getPaymentTypeBankTransfer(): String =
        context.resources.getString(R.string.buy_now_screen_payment_bank_transfer)

    fun getPaymentTypeOther(): String =
        context.resources.getString(R.string.buy_now_screen_payment_other)

    /**
     * Label for the Balance row that initPaymentMethods always places first.
     */
    fun getPaymentPingBalance(): String =
        context.resources.getString(R.string.buy_now_screen_payment_instant_payment_ping_balance)

    fun getPurchaseSuccessful(): String =
        context.resources.getString(R.string.buy_now_screen_confirm_success)

    fun getPurchaseFailed(): String =
        context.resources.getString(R.string.buy_now_screen_confirm_failure)
}
