/*
 * Builds the payment options shown after a purchase and fills in their amounts. toPaymentOptions
 * turns the buyer's allowed transfer methods into Ping and Afterpay options, one per type, reusing
 * an instance the state already holds. The list-level allocateBalance then takes those options and
 * the order total. Ping options get their fund sources split between account balance and one other
 * source. Afterpay options get instalment texts built from the instalment count. Display strings
 * come from the two resource providers, with money formatted by CurrencyFormatter.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import java.math.RoundingMode

import kotlin.math.min
import kotlin.reflect.KClass

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.type.BuyerTransferMethod

@Instrumented
internal class PostPurchasePaymentOptionMapper (
    private val resourceProvider: PostPurchaseResourceProvider,
    private val afterpayInfoResourceProvider: AfterpayInfoResourceProvider
) {
    // An option the state already holds is reused, so its current selection is kept.
    fun PostPurchaseViewModel.State.toPaymentOptions(
        buyerTransferMethods: List<BuyerTransferMethod>
    ): List<PaymentOption> = buyerTransferMethods.fold(emptyList()) { paymentOptions, buyerTransferMethod ->
        val optionType = when (buyerTransferMethod) {
            // Only these two methods produce an option; any other method maps to null and adds
            // nothing to the result.
            BuyerTransferMethod.PING -> PaymentOption.Ping::class
            BuyerTransferMethod.AFTER_PAY -> PaymentOption.Afterpay::class
            else -> null
        }

        val option = when (optionType) {
            PaymentOption.Afterpay::class -> PaymentOption.Afterpay()
            PaymentOption.Ping::class -> PaymentOption.Ping(null, emptyList())
            else -> null
        }

        // The result keeps the order of buyerTransferMethods. A repeated method adds nothing,
        // because the class check runs against the list built so far; for example PING, AFTER_PAY,
        // PING gives Ping then Afterpay.
        paymentOptions + listOfNotNull(
            optionType
                .takeIf { option != null && !paymentOptions.contains(optionType) }
                ?.let {
                    if (this is PostPurchaseViewModel.State.WithContent &&
                        this.paymentOptions.contains(it)
                    ) {
                        this.paymentOptions.firstOrNull { payOpt ->
                            payOpt::class == it
                        }
                    } else {
                        // When the state has no content, or holds no option of this class, the
                        // fresh default is used: Ping with no balance and no fund sources, or a
                        // default Afterpay.
                        option
                    }
                }
        )
    }

    /**
     * Returns a new list in the same order; options other than Ping and Afterpay pass through
     * unchanged.
     */
    fun List<PaymentOption>.allocateBalance(
        totalAmount: Double,
        installments: GetListingPostPurchaseQuery.NumberOfInstallments?
    ): List<PaymentOption> {
        val paymentOptions = mutableListOf<PaymentOption>()

        forEach { option ->
            paymentOptions += when (option) {
                is PaymentOption.Ping -> {
                    // A missing Ping balance is stored as 0.0.
                    val allocation = option.balance ?: 0.0

                    option.copy(
                        balance = allocation,
                        selectedPaymentMethod = option.selectedPaymentMethod.allocateBalance(
                            totalAmount,
                            option.balance?.takeIf {
                                // The Ping balance is only drawn on when some Balance source
                                // already carries a positive amountRaw, and it is capped at the
                                // total. Otherwise 0.0 is passed, so the whole total falls to the
                                // other source. For example, a balance of 30 against a total of 50
                                // passes 30, and a balance of 80 passes 50.
                                option.selectedPaymentMethod.any {
                                    it.type == PaymentOption.FundSourceType.Balance &&
                                        it.amountRaw > 0.0
                                }
                            }?.let {
                                minOf(it, totalAmount)
                            } ?: 0.0
                        )
                    )
                }
                is PaymentOption.Afterpay -> {
                    val subtitle = afterpaySubtitle(totalAmount, installments)
                    val firstPayment = afterpayFirstPayment(totalAmount, installments)
                    val followingPayments = afterpayFollowupPayments(installments)

                    // Afterpay is only updated when all three texts exist, which needs at least a
                    // non-null installments with a text and a value above 1; otherwise the option
                    // keeps the texts it already had.
                    if (subtitle != null &&
                        firstPayment != null &&
                        followingPayments != null
                    ) {
                        option.copy(
                            subtitle = subtitle,
                            firstPayment = firstPayment,
                            followupPayments = followingPayments
                        )
                    } else {
                        option
                    }
                }
                else -> option
            }
        }

        return paymentOptions
    }

    // Balance sources take up to useBalance; the first other source takes whatever is left.
    fun List<PaymentOption.FundSource>.allocateBalance(
        totalAmount: Double,
        useBalance: Double
    ): List<PaymentOption.FundSource> {
        val balance: MutableList<PaymentOption.FundSource> = mutableListOf<PaymentOption.FundSource>()
        var remainingTotal = totalAmount
        // Worked through: with useBalance 30 and total 50, a Balance source gets 30, leaving 20
        // for the next other source. Every later other source then gets 0 and an empty amount
        // string, as does a Balance source when the balance is 0.
        val remainingBalance = min(useBalance, totalAmount)

        this.forEach { source ->
            when (source.type) {
                PaymentOption.FundSourceType.Balance -> {
                    balance += source.copy(
                        amount = CurrencyFormatter.format(remainingBalance, useCentsOnlyFormatWhenValueLessThanOne = false)
                            .takeIf { remainingBalance > 0.0 }
                            .orEmpty(),
                        amountRaw = remainingBalance
                    )
                    remainingTotal -= remainingBalance
                }
                else -> {
                    balance += source.copy(
                        amount = CurrencyFormatter.format(remainingTotal, useCentsOnlyFormatWhenValueLessThanOne = false)
                            .takeIf { remainingTotal > 0.0 }
                            .orEmpty(),
                        amountRaw = remainingTotal
                    )
                    // Zeroing here means only the first non-Balance source is given an amount, so
                    // the order of the sources decides which one receives the remainder.
                    remainingTotal = 0.0
                }
            }
        }

        return balance
    }

    /**
     * Compares exact runtime classes, so a null type matches nothing and subclasses do not count
     * as matches.
     */
    private fun List<PaymentOption>.contains(type: KClass<out PaymentOption>?): Boolean {
        return any { it::class == type }
    }

    /**
     * The subtitle pairs the instalment count's text, with its first letter capitalised, and the
     * per-instalment amount. That amount is the total divided by the count, always shown with
     * cents and rounded half up; for example, 100.0 over 4 formats 25. The result is null when
     * installments or its text is null.
     */
    private fun afterpaySubtitle(
        total: Double,
        numInstallments: GetListingPostPurchaseQuery.NumberOfInstallments?
    ): String? = numInstallments?.text
        ?.replaceFirstChar {
            it.uppercase()
        }?.let { numberOfInstallments ->
            val installmentAmount = CurrencyFormatter.format(
                inputValue = total / numInstallments.value,
                displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
                roundingMode = RoundingMode.HALF_UP
            )
            afterpayInfoResourceProvider.afterpaySubtitle(
                numberOfInstallments,
                installmentAmount
            )
        }

    /**
     * Uses the same per-instalment amount as the subtitle, so the first payment is one equal share
     * of the total.
     */
    private fun afterpayFirstPayment(
        total: Double,
        numInstallments: GetListingPostPurchaseQuery.NumberOfInstallments?
    ): String? = numInstallments?.let {
        val installmentAmount = CurrencyFormatter.format(
            inputValue = total / it.value,
            displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
            roundingMode = RoundingMode.HALF_UP
        )
        afterpayInfoResourceProvider.afterpayFirstPayment(installmentAmount)
    }

    /**
     * Counts the payments after the first: a value of 4 passes 3 to the converter, while a value
     * of 1 or less, or no installments, gives null.
     */
    private fun afterpayFollowupPayments(
        numInstallments: GetListingPostPurchaseQuery.NumberOfInstallments?
    ): String? = numInstallments?.value
        ?.takeIf { it > 1 }
        ?.let {
            StringUtil.convertSingleDigitPositiveNumberToWord(it - 1)
        }
        ?.let {
            afterpayInfoResourceProvider.afterpayFollowupPayments(it)
        }
}
