/*
 * Turns the listing's transfer methods into buy-now payment options and fills in their amounts.
 * toPaymentOptions builds one option per kind. It reuses options already held in a WithContent
 * state, so earlier selections survive. The list-level allocateBalance then recomputes amounts for
 * a given total. For Ping it splits the total between the balance row and the next fund source, as
 * built by initPaymentMethods. For Afterpay it writes per-installment text through
 * AfterpayInfoResourceProvider. Options are told apart by class only, via the private contains
 * operator.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import java.math.RoundingMode
import kotlin.reflect.KClass
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.fragment.AfterPayHelpLinkInformationFragment
import nz.co.fenrevel.koru.type.TransferMethod
import nz.co.fenrevel.wrapper.model.FundSource

@Instrumented
internal class BuyNowPaymentOptionsMapper(
    private val resourceProvider: BuyNowResourceProvider,
    private val afterpayInfoResourceProvider: AfterpayInfoResourceProvider,
) {

    fun BuyNowViewModel.State.toPaymentOptions(
        transferMethods: List<TransferMethod>,
        availableTransferMethods: List<TransferMethod>?,
        afterpayHelpDetails: AfterPayHelpLinkInformationFragment?,
    ): List<PaymentOption> {
        // A null list of available methods means no filtering; an empty list removes every method
        // and yields no options.
        val filteredTransferMethods = if (availableTransferMethods != null) {
            transferMethods.filter { availableTransferMethods.contains(it) }
        } else {
            transferMethods
        }

        // Offsite methods collapse into one option placed where the first of them appears; e.g.
        // [BANK_TRANSFER, PING, CASH] gives [Offsite, Ping], with the offsite subtitle naming bank
        // transfer and cash in that order.
        val mappedOptions = filteredTransferMethods.fold(emptyList<PaymentOption>()) { allOptions, transferMethod ->
            val paymentOptionClass = when {
                transferMethod in setOf(TransferMethod.CASH, TransferMethod.BANK_TRANSFER, TransferMethod.OTHER) -> PaymentOption.Offsite::class
                transferMethod == TransferMethod.PING -> PaymentOption.Ping::class
                transferMethod == TransferMethod.AFTER_PAY -> PaymentOption.Afterpay::class
                else -> null
            }

            val paymentOption = when (paymentOptionClass) {
                PaymentOption.Offsite::class -> {
                    // The subtitle is built from the whole filtered list, not just this method, so
                    // it is the same whichever offsite method reaches here first.
                    PaymentOption.Offsite(
                        title = resourceProvider.getOffsitePaymentTitle(),
                        subtitle = filteredTransferMethods
                            .filter { it in setOf(TransferMethod.CASH, TransferMethod.BANK_TRANSFER, TransferMethod.OTHER) }
                            .toOffsitePaymentMethods(),
                        description = resourceProvider.getOffsitePaymentDescription(),
                        captions = resourceProvider.getOffsitePaymentCaptions(),
                    )
                }

                // Starts with no balance and no fund sources; a matching option already held in
                // the state is used instead when one exists.
                PaymentOption.Ping::class -> PaymentOption.Ping(
                    balance = null,
                    selectedPaymentMethod = emptyList(),
                )

                PaymentOption.Afterpay::class -> PaymentOption.Afterpay(
                    learnMoreText = afterpayHelpDetails?.displayText,
                    learnMoreLink = afterpayHelpDetails?.displayLink,
                )

                else -> null
            }

            // The duplicate check compares classes, so a later method mapping to an already added
            // class contributes nothing.
            allOptions
                .plus(
                    listOfNotNull(
                        if (paymentOption != null && !allOptions.contains(paymentOptionClass)) {
                            // Only a WithContent state carries earlier options; a persisted option
                            // replaces the fresh one whole, so freshly built titles or Afterpay
                            // links are not applied to it.
                            when (this) {
                                is BuyNowViewModel.State.WithContent ->
                                    if (this.paymentOptions.contains(paymentOptionClass)) {
                                        // Reuse the option already held in the state so its current selection is kept.
                                        this.paymentOptions.firstOrNull { persistedOption ->
                                            persistedOption::class == paymentOptionClass
                                        }
                                    } else {
                                        paymentOption
                                    }

                                else -> paymentOption
                            }
                        } else {
                            null
                        },
                    ),
                )
        }
        return mappedOptions
    }

    /**
     * Gives min(useBalance, totalAmount) to the Balance entry and what remains to the next other
     * entry; entries after that get 0. Order matters because remaining drops only once the Balance
     * entry is passed, and initPaymentMethods puts it first. E.g. total 100, useBalance 30:
     * balance 30.00, card 70.00. A zero or negative share shows empty text.
     */
    fun List<PaymentOption.FundSource>.allocateBalance(
        totalAmount: Double,
        useBalance: Double,
    ): List<PaymentOption.FundSource> {
        val result = mutableListOf<PaymentOption.FundSource>()
        val balance = kotlin.math.min(useBalance, totalAmount)
        var remaining = totalAmount
        forEach {
            when (it.type) {
                PaymentOption.FundSourceType.Balance -> {
                    val amountText = balance.toPriceFormat().takeIf { balance > 0 } ?: ""
                    result.add(it.copy(amount = amountText, amountRaw = balance))
                    remaining -= balance
                }

                else -> {
                    val amountText = remaining.toPriceFormat().takeIf { remaining > 0 } ?: ""
                    result.add(it.copy(amount = amountText, amountRaw = remaining))
                    remaining = 0.0
                }
            }
        }
        return result
    }

    /**
     * Recomputes amounts on each option for a new total, keeping list order; options other than
     * Ping and Afterpay pass through unchanged.
     */
    fun List<PaymentOption>.allocateBalance(
        totalAmount: Double,
        installments: GetListingBuyNowQuery.NumberOfInstallments?,
    ): List<PaymentOption> {
        val result = mutableListOf<PaymentOption>()

        forEach { paymentOption ->
            when (paymentOption) {
                is PaymentOption.Ping -> {
                    val balance = paymentOption.balance ?: 0.0
                    val selectedPaymentMethod = paymentOption.selectedPaymentMethod
                    // Balance is applied only if the Balance row already holds a positive amount
                    // from an earlier allocation, capped at the total; otherwise the whole total
                    // goes to the other fund source. E.g. balance 40, total 25, row at 10: 25 goes
                    // to balance and 0 to the card.
                    val pingAvailableBalance = selectedPaymentMethod.takeIf { selectedPaymentMethod.any { it.type == PaymentOption.FundSourceType.Balance && it.amountRaw > 0 } }
                        ?.let {
                            paymentOption.balance?.let { minOf(it, totalAmount) }
                        } ?: 0.0
                    result.add(
                        paymentOption.copy(
                            balance = balance,
                            selectedPaymentMethod = selectedPaymentMethod.allocateBalance(totalAmount, pingAvailableBalance),
                        ),
                    )
                }

                is PaymentOption.Afterpay -> {
                    // Each step runs only if the previous one produced text, and the option keeps
                    // its old texts unless all three exist; a single installment gives no
                    // follow-up text and so no update.
                    val subtitle = afterpaySubtitle(totalAmount, installments)
                    val firstPayment = subtitle?.let { afterpayFirstPayment(totalAmount, installments) }
                    val followupPayments = firstPayment?.let { afterpayFollowupPayments(installments) }
                    result.add(
                        if (subtitle != null && firstPayment != null && followupPayments != null) {
                            paymentOption.copy(
                                subtitle = subtitle,
                                firstPayment = firstPayment,
                                followupPayments = followupPayments,
                            )
                        } else {
                            paymentOption
                        },
                    )
                }

                else -> result.add(paymentOption)
            }
        }
        return result
    }

    /**
     * Always starts with a Balance row with empty id and zero amount, then adds the given source
     * only if it is a card or bank account; null or any other type leaves just the Balance row.
     */
    fun FundSource?.initPaymentMethods(): List<PaymentOption.FundSource> {
        var paymentMethods = listOf<PaymentOption.FundSource>()
        paymentMethods = paymentMethods.plus(
            PaymentOption.FundSource(
                id = "",
                name = resourceProvider.getPaymentPingBalance(),
                caption = null,
                logoUri = null,
                amount = "",
                amountRaw = 0.0,
                type = PaymentOption.FundSourceType.Balance,
            ),
        )
        this?.toUiModel(amount = 0.0)?.let {
            paymentMethods = paymentMethods.plus(it)
        }
        return paymentMethods
    }

    /**
     * Returns null for types other than card and bank account; only cards show the masked account
     * number as caption.
     */
    private fun FundSource.toUiModel(amount: Double) =
        when (type) {
            FundSource.Type.CREDIT_CARD -> {
                PaymentOption.FundSource(
                    id = id.toString(),
                    name = label,
                    caption = maskedAccountNumber,
                    logoUri = logo,
                    amount = amount.toPriceFormat(),
                    amountRaw = amount,
                    type = PaymentOption.FundSourceType.Card,
                )
            }

            FundSource.Type.BANK_ACCOUNT -> {
                PaymentOption.FundSource(
                    id = id.toString(),
                    name = label,
                    caption = null,
                    logoUri = logo,
                    amount = amount.toPriceFormat(),
                    amountRaw = amount,
                    type = PaymentOption.FundSourceType.Bank,
                )
            }

            else -> null
        }

    /**
     * Matches on runtime class only, ignoring contents, so any Ping instance counts as containing
     * Ping::class; a null type matches nothing.
     */
    private operator fun List<PaymentOption>.contains(type: KClass<out PaymentOption>?) =
        this.map { it::class }.contains(type)

    /** A fund source's share of the price, with cents, as the payment rows show it. */
    private fun Double.toPriceFormat() = CurrencyFormatter.formatWithCents(this)

    /**
     * Non-offsite methods are dropped and the labels are joined with the default comma-and-space
     * separator.
     */
    private fun Collection<TransferMethod>.toOffsitePaymentMethods() =
        mapNotNull {
            when (it) {
                TransferMethod.CASH -> resourceProvider.getPaymentTypeCash()
                TransferMethod.BANK_TRANSFER -> resourceProvider.getPaymentTypeBankTransfer()
                TransferMethod.OTHER -> resourceProvider.getPaymentTypeOther()
                else -> null
            }
        }.joinToString()

    /**
     * The per-installment amount is the total divided by installments.value and rounded half-up
     * with cents always shown. For example, 100 over 4 gives 25.00. A null value gives null, even
     * though text is present.
     */
    private fun afterpaySubtitle(
        totalAmount: Double,
        installments: GetListingBuyNowQuery.NumberOfInstallments?,
    ) = installments?.text?.takeIf { installments.value != null }
        ?.replaceFirstChar { first -> first.uppercase() }
        ?.let {
            afterpayInfoResourceProvider.afterpaySubtitle(
                it,
                CurrencyFormatter.format(
                    totalAmount / installments.value!!,
                    displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
                    roundingMode = RoundingMode.HALF_UP,
                ),
            )
        }

    /**
     * Called only after afterpaySubtitle returned text, which needs a non-null value, so the
     * assertion holds on that path; it yields the same per-installment amount as the subtitle.
     */
    private fun afterpayFirstPayment(
        totalAmount: Double,
        installments: GetListingBuyNowQuery.NumberOfInstallments?,
    ) =
        installments?.let {
            afterpayInfoResourceProvider.afterpayFirstPayment(
                CurrencyFormatter.format(
                    totalAmount / installments.value!!,
                    displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
                    roundingMode = RoundingMode.HALF_UP,
                ),
            )
        }

    /**
     * Counts the payments after the first as a word, e.g. 4 installments gives three; a value of 1
     * or less, or null, gives null.
     */
    private fun afterpayFollowupPayments(
        installments: GetListingBuyNowQuery.NumberOfInstallments?,
    ) =
        installments?.value?.takeIf { it > 1 }?.let { theValue ->
            afterpayInfoResourceProvider.afterpayFollowupPayments(
                StringUtil.convertSingleDigitPositiveNumberToWord(theValue - 1),
            )
        }
}
