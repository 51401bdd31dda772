/*
 * Turns fee percentages and link lookups into display strings read from the given Android
 * Resources.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view

import android.content.res.Resources
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
class PaymentViewResourceProvider(private val resources: Resources) {

    /**
     * Picks the text by sign. For example, 1.5 gives transaction_fee_applies formatted with 1.5,
     * while 0.0 or any negative value gives buyer_pay_with_instantly, which takes no argument.
     */
    fun getPingTransactionFeeText(feePercentage: Double): String {
        return if (feePercentage > 0) {
            resources.getString(R.string.transaction_fee_applies, feePercentage)
        } else {
            resources.getString(R.string.buyer_pay_with_instantly)
        }
    }

    /**
     * Unlike the other fee text, this always formats the percentage, even for 0.0.
     */
    fun getAfterpayTransactionFeeText(feePercentage: Double): String {
        return resources.getString(R.string.afterpay_transaction_fee_applies, feePercentage)
    }

    fun getPingLearnUrl(): String = resources.getString(R.string.ping_learn_more_url)

    fun getAfterpayLearnUrl(): String = resources.getString(R.string.afterpay_learn_more_url)
}
