package nz.co.fenrevel.presenter.buy

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod

/**
 * Builds a fresh PaymentMethodViewState per call, so repeated calls never share mutable state.
 */
class PaymentMethodViewStateFactory {

    /**
     * Calculates the amounts for each payment method and collects information into @link PaymentMethodViewState
     * Handles all payment methods including, ping balance, other fund source and pay by other mean (cash ect)
     *
     * @param selectedPaymentMethod the current selected payment method acts
     * as a flag to signal use if using ping balance or not
     * @param pingPaymentMethod ping fund used to get logo and text
     * @param totalPrice the total price of the product, bid ect
     * @param pingBalance the user ping balance
     */
    fun create(
        selectedPaymentMethod: PaymentMethod?,
        pingPaymentMethod: PaymentMethod?,
        pingBalance: Double,
        totalPrice: Double,
        displayNegativePingBalance: Boolean = true
    ): PaymentMethodViewState {
        return PaymentMethodViewState().apply {
            isUsingPingBalance = isUsingPingBalance(
                selectedPaymentMethod, pingPaymentMethod,
                pingBalance, totalPrice
            )
            // Only-balance mode needs a selected method that uses the balance and a balance
            // covering the whole price, e.g. balance 50.00 against price 40.00.
            val usingOnlyPingBalance = isUsingOnlyPingBalance(
                selectedPaymentMethod, pingBalance,
                totalPrice
            )
            if (!usingOnlyPingBalance) {
                if (pingPaymentMethod?.fundSource != null) {
                    logoUrl = pingPaymentMethod.fundSource?.logo
                    mainText = pingPaymentMethod.fundSource?.label
                    extraText = pingPaymentMethod.fundSource!!.maskedAccountNumber
                } else { // no fund source, so no card or bank payment method
                    hasCardOrBankPaymentMethod = false
                }
                // A negative balance must be topped up unless the buyer pays by other means; the
                // top-up is the positive shortfall, e.g. balance -12.50 gives 12.50.
                if ((selectedPaymentMethod == null
                            || !selectedPaymentMethod.isPayByOtherMeans) && pingBalance < 0) {
                    pingBalanceErrorTextEnabled = true
                    isPingBalanceNegative = true
                    balanceTopUpAmount = -pingBalance
                }

                // logic to calculate using multiple payment methods
                if (isUsingPingBalance) {
                    // The card or bank covers the rest after the balance, e.g. price 100.00 with
                    // balance 30.00 leaves 70.00.
                    val bankCardAmount = totalPrice - pingBalance
                    cardBankAmountText = CurrencyFormatter.formatWithCents(bankCardAmount)
                    balanceAmountText = CurrencyFormatter.formatWithCents(pingBalance)
                } else { // one amount to be paid for by one payment method
                    cardBankAmountText = CurrencyFormatter.formatWithCents(totalPrice)
                    balanceAmountText = null
                }
            } else { // use only ping balance
                hasCardOrBankPaymentMethod = false
            }
            // A negative balance always counts as multiple methods, even when only-balance mode
            // applies.
            isUsingMultiplePaymentMethods = (!usingOnlyPingBalance
                    && (isUsingPingBalance || !hasCardOrBankPaymentMethod))
                    || isPingBalanceNegative
            // Runs after the branches so every path gets a balance text, labelled available only
            // in only-balance mode.
            updateModelPingBalance(this, pingBalance, usingOnlyPingBalance)
            isSelected = selectedPaymentMethod != null && selectedPaymentMethod.isPing
            isNewPaymentMethod =
                    selectedPaymentMethod != null && selectedPaymentMethod.isNewFundSource

            this.displayNegativePingBalance = displayNegativePingBalance
        }
    }

    /**
     * returns true if the currently selected payment method is using ping balance
     * or if using ping balance and other payment method
     */
    fun isUsingPingBalance(
        selectedPaymentMethod: PaymentMethod?,   // can be null
        pingPaymentMethod: PaymentMethod?,
        pingBalance: Double,
        totalPrice: Double
    ): Boolean {
        // A missing ping method counts as allowing the balance.
        val pingPaymentMethodUsePingBalance =
            pingPaymentMethod == null || pingPaymentMethod.usePingBalance
        // Only-balance mode always counts as using the balance; otherwise the balance must be
        // positive, so a zero or negative balance is never split against the price.
        return isUsingOnlyPingBalance(
            selectedPaymentMethod,
            pingBalance, totalPrice
        ) || pingPaymentMethodUsePingBalance &&
                pingBalance > 0
    }

    /**
     * creates the text to display ping balance in views
     */
    fun updateModelPingBalance(
        paymentMethodViewState: PaymentMethodViewState,
        pingBalance: Double,
        isUsingOnlyPingBalance: Boolean
    ) {
        val pingBalanceText =
            CurrencyFormatter.format(pingBalance, false, CurrencyFormatter.DisplayCents.ALWAYS, false)
        paymentMethodViewState.pingBalanceText =
            if (isUsingOnlyPingBalance) {
                // label the balance as available when paying only with balance
                PingBalance(
                    R.string.available, pingBalanceText
                )
            } else {
                PingBalance(null, pingBalanceText)
            }
    }

    /**
     * true if current payment method is ping and ping balance is gte total price
     */
    fun isUsingOnlyPingBalance(
        selectedPaymentMethod: PaymentMethod?,
        balance: Double,
        totalPrice: Double
    ): Boolean {
        // A null selection is never only-balance; equal balance and price still qualifies.
        return selectedPaymentMethod != null && selectedPaymentMethod.usePingBalance &&
                balance >= totalPrice
    }
}
