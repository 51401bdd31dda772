/*
 * Declares what a payment-method screen must implement: a caller pushes formatted amounts, balance
 * state and fund sources through render, then reports errors or ends with finish.
 */
package nz.co.fenrevel.fenrevel.feature.ping.fundsource

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.ArrayList
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.view.buy.FundSourceView

@Instrumented
interface PaymentMethodElement {

    @Instrumented
    enum class PingBalanceStatus {
        HIDE_PING_BALANCE,
        PING_BALANCE_POSITIVE,
        PING_BALANCE_NEGATIVE
    }

    /**
     * Every amount arrives as a preformatted string, and remainingToPay is the only nullable one.
     */
    fun render(
        remainingToPay: String?,
        totalToPay: String,
        pingBalanceStatus: PingBalanceStatus,
        usePingBalance: Boolean,
        memberEmail: String,
        pingBalanceAmount: String,
        fundSources: ArrayList<FundSourceView>,
        showAddBankAccount: Boolean,
        showBuyerProtection: Boolean
    )

    fun onErrorResponse(throwable: Throwable)

    /**
     * The chosen payment method may be null.
     */
    fun finish(paymentMethod: PaymentMethod?)

    fun removeFundSourceFromView(message: String?)

    /**
     * Both builders receive an already formatted amount and return the text to display.
     */
    fun getPayUsingString(payAmount: String): String
    fun getPayRemainingString(remainingAmount: String): String
}
