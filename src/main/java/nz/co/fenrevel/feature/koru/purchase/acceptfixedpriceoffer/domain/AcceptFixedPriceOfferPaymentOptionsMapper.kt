/*
 * Builds the payment choices for accepting a fixed price offer and fills in their amounts.
 * toPaymentOptions turns the listing's transfer methods into at most one offsite, one Ping and one
 * Afterpay option, and reuses options already held by a WithContent state so that their set fields
 * are kept. initPaymentMethods seeds a Ping option's fund sources with a balance row followed by
 * an optional card or bank row. The two allocateBalance overloads then split the total between the
 * balance and the other source and fill the Afterpay installment text. Labels come from the two
 * resource providers.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain

import java.math.RoundingMode
import kotlin.reflect.KClass
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferViewModel
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery.NumberOfInstallments
import nz.co.fenrevel.koru.fragment.AfterPayHelpLinkInformationFragment
import nz.co.fenrevel.koru.type.TransferMethod
import nz.co.fenrevel.wrapper.model.FundSource

internal class AcceptFixedPriceOfferPaymentOptionsMapper(
    private val resourceProvider: AcceptFixedPriceOfferResourceProvider,
    private val afterpayInfoResourceProvider: AfterpayInfoResourceProvider,
) {
    /**
     * Result order follows the first method of each kind in the filtered list, e.g. [PING, CASH,
     * AFTER_PAY] gives Ping, Offsite, Afterpay.
     */
    fun AcceptFixedPriceOfferViewModel.State.toPaymentOptions(
        transferMethods: List<TransferMethod>,
        availableTransferMethods: List<TransferMethod>?,
        afterpayHelpDetails: AfterPayHelpLinkInformationFragment?,
    ): List<PaymentOption> {
        // A null or empty availability list means no filtering. Otherwise the order of
        // transferMethods is kept, e.g. transferMethods [CASH, PING] with available [PING] gives
        // [PING].
        val methods = if (availableTransferMethods.isNullOrEmpty()) {
            transferMethods
        } else {
            transferMethods.filter { availableTransferMethods.contains(it) }
        }
        return methods.fold(emptyList()) { acc, transferMethod ->
            val type = when {
                transferMethod in setOf(
                    TransferMethod.CASH,
                    TransferMethod.BANK_TRANSFER,
                    TransferMethod.OTHER,
                ) -> PaymentOption.Offsite::class
                transferMethod == TransferMethod.PING -> PaymentOption.Ping::class
                transferMethod == TransferMethod.AFTER_PAY -> PaymentOption.Afterpay::class
                else -> null
            }
            val paymentOption = when (type) {
                PaymentOption.Offsite::class -> {
                    // The subtitle names every offsite method in the filtered list, not just the
                    // current one, so the single Offsite row reads e.g. "cash, bank transfer" for
                    // [CASH, BANK_TRANSFER].
                    PaymentOption.Offsite(
                        title = resourceProvider.offsitePaymentTitle,
                        subtitle = methods
                            .filter {
                                it in setOf(
                                    TransferMethod.CASH,
                                    TransferMethod.BANK_TRANSFER,
                                    TransferMethod.OTHER,
                                )
                            }
                            .toOffsitePaymentMethods(),
                        description = resourceProvider.offsitePaymentDescription,
                        captions = resourceProvider.offsitePaymentCaptions,
                    )
                }
                // Starts with no balance and no fund sources. allocateBalance below leaves a Ping
                // option with a null balance and no fund rows unchanged in effect.
                PaymentOption.Ping::class -> PaymentOption.Ping(
                    balance = null,
                    selectedPaymentMethod = emptyList(),
                )
                PaymentOption.Afterpay::class -> PaymentOption.Afterpay(
                    learnMoreText = afterpayHelpDetails?.displayText,
                    learnMoreLink = afterpayHelpDetails?.displayLink,
                )
                else -> null
            }?.let { newPaymentOption ->
                val currentState = this as? AcceptFixedPriceOfferViewModel.State.WithContent
                when {
                    // A second offsite method reaches this branch because Offsite is already in
                    // acc, so it adds nothing. The new option built above is discarded.
                    acc.containsType(type) -> null // already initialised
                    // The reused instance keeps its earlier fields, such as a Ping option's
                    // balance and fund sources or an Offsite subtitle built from an earlier method
                    // list.
                    currentState != null && currentState.paymentOptions.containsType(type) ->
                        currentState.paymentOptions
                            .firstOrNull { it::class == type } // reuse the existing one
                    else -> newPaymentOption
                }
            }
            // listOfNotNull drops both unknown methods and duplicates.
            acc + listOfNotNull(paymentOption)
        }
    }

    /**
     * The split depends on order. A balance row takes its share first, and the first other row
     * takes whatever is left. initPaymentMethods puts the balance row first. Example: total 100,
     * useBalance 30 gives balance 30 and card 70. With useBalance 150, the balance gets 100 and
     * the card gets 0 with an empty amount string.
     */
    fun List<PaymentOption.FundSource>.allocateBalance(
        totalAmount: Double,
        useBalance: Double,
    ): List<PaymentOption.FundSource> {
        return buildList {
            var remainingAmount = totalAmount
            val amountToUseFromBalance = minOf(useBalance, totalAmount)
            this@allocateBalance.forEach { paymentOption ->
                when (paymentOption.type) {
                    PaymentOption.FundSourceType.Balance -> {
                        // A zero share shows as an empty amount string, while amountRaw still
                        // records 0.
                        add(
                            paymentOption.copy(
                                amount = amountToUseFromBalance
                                    .toCurrencyFormat()
                                    .takeIf { amountToUseFromBalance > 0 }
                                    .orEmpty(),
                                amountRaw = amountToUseFromBalance,
                            ).also { remainingAmount -= amountToUseFromBalance },
                        )
                    }
                    else -> {
                        // Zeroing the remainder leaves any later non-balance row with 0 and an
                        // empty amount string.
                        add(
                            paymentOption.copy(
                                amount = remainingAmount.toCurrencyFormat().takeIf { remainingAmount > 0 }
                                    .orEmpty(),
                                amountRaw = remainingAmount,
                            ).also { remainingAmount = 0.0 },
                        )
                    }
                }
            }
        }
    }

    /**
     * Only Ping and Afterpay options are rewritten; others pass through unchanged.
     */
    fun List<PaymentOption>.allocateBalance(
        totalAmount: Double,
        installments: NumberOfInstallments?,
    ): List<PaymentOption> {
        return map { paymentOption ->
            when (paymentOption) {
                is PaymentOption.Ping -> {
                    // The balance is applied only if a Balance row already holds a positive
                    // amount. The full balance is then used, capped at the total, not the row's
                    // previous amount. Example: balance 50, total 40 and a balance row at 10 give
                    // useBalance 40. Without a positive balance row, useBalance is 0 and the whole
                    // total goes to the other source.
                    val useBalance = paymentOption.balance
                        ?.takeIf { paymentOption.selectedPaymentMethod.any { it.type == PaymentOption.FundSourceType.Balance && it.amountRaw > 0 } }
                        ?.let { minOf(it, totalAmount) } ?: 0.0
                    paymentOption.copy(
                        balance = paymentOption.balance,
                        selectedPaymentMethod = paymentOption.selectedPaymentMethod.allocateBalance(totalAmount, useBalance),
                    )
                }
                is PaymentOption.Afterpay -> {
                    // Each helper returns null when the installment data can't produce its text.
                    val fields = mapOf(
                        "subtitle" to afterpaySubtitle(totalAmount, installments),
                        "firstPayment" to afterpayFirstPayment(totalAmount, installments),
                        "followupPayments" to afterpayFollowupPayments(installments),
                    )
                    // The update is all or nothing: installments.value 1 gives null follow-up
                    // text, so the Afterpay option stays as it was.
                    fields.all { it.value != null }
                        .takeIf { it } // required to make assure required fields aren't missing
                        ?.let {
                            paymentOption.copy(
                                subtitle = fields["subtitle"]!!,
                                firstPayment = fields["firstPayment"]!!,
                                followupPayments = fields["followupPayments"]!!,
                            )
                        }
                        ?: paymentOption
                }
                else -> paymentOption
            }
        }
    }

    /**
     * The receiver may be null, leaving just the balance row. The balance row has an empty id and
     * zero amount. A card or bank source is added after it at 0, and any other source type adds
     * nothing.
     */
    fun FundSource?.initPaymentMethods(): List<PaymentOption.FundSource> {
        return buildList {
            add(
                PaymentOption.FundSource(
                    id = "",
                    name = resourceProvider.paymentPingBalance,
                    caption = null,
                    logoUri = null,
                    amount = "",
                    amountRaw = 0.0,
                    type = PaymentOption.FundSourceType.Balance,
                ),
            )

            this@initPaymentMethods?.toUiModel(0.0)?.let { add(it) }
        }
    }

    /**
     * Only credit cards carry a caption (the masked account number). Sources of other types map to
     * null.
     */
    private fun FundSource.toUiModel(amount: Double): PaymentOption.FundSource? {
        return when (this.type) {
            FundSource.Type.CREDIT_CARD ->
                PaymentOption.FundSource(
                    id = id.toString(),
                    type = PaymentOption.FundSourceType.Card,
                    name = label,
                    caption = maskedAccountNumber,
                    logoUri = logo,
                    amount = amount.toCurrencyFormat(),
                    amountRaw = amount,
                )
            FundSource.Type.BANK_ACCOUNT ->
                PaymentOption.FundSource(
                    id = id.toString(),
                    type = PaymentOption.FundSourceType.Bank,
                    name = label,
                    caption = null,
                    logoUri = logo,
                    amount = amount.toCurrencyFormat(),
                    amountRaw = amount,
                )
            else -> null
        }
    }

    /** A fund source's share of the price, with cents, as the payment rows show it. */
    private fun Double.toCurrencyFormat() = CurrencyFormatter.formatWithCents(this)

    /** One Afterpay installment of this total; the count is required, as in the buy now mapper. */
    private fun Double.toPerInstallmentAmount(installments: Int?) = this / installments!!

    /** An installment amount with cents, rounded half up, as the buy now mapper shows it. */
    private fun Double.toDollarValue() = CurrencyFormatter.format(
        this,
        displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
        roundingMode = RoundingMode.HALF_UP,
    )

    // checks whether the list holds a payment option of the given type
    private fun List<PaymentOption>.containsType(type: KClass<out PaymentOption>?) = map { it::class }
        .contains(element = type)

    /**
     * Uses joinToString's default ", " separator and keeps the input order.
     */
    private fun Collection<TransferMethod>.toOffsitePaymentMethods() = mapNotNull { method ->
        when (method) {
            TransferMethod.CASH -> resourceProvider.paymentTypeCash
            TransferMethod.BANK_TRANSFER -> resourceProvider.paymentTypeBankTransfer
            TransferMethod.OTHER -> resourceProvider.paymentTypeOther
            else -> null
        }
    }.joinToString()

    /**
     * Returns null when the installment count or its text is missing. Otherwise it capitalises the
     * text's first character and pairs it with one installment amount, e.g. total 100 over 4 gives
     * 25.0 formatted with cents.
     */
    private fun afterpaySubtitle(
        totalAmount: Double,
        installments: NumberOfInstallments?,
    ): String? {
        // This guard keeps toPerInstallmentAmount's non-null assertion from throwing.
        if (installments?.value == null) return null

        return installments.text?.replaceFirstChar { it.uppercase() }?.let { text ->
            val amount = totalAmount.toPerInstallmentAmount(installments.value).toDollarValue()
            afterpayInfoResourceProvider.afterpaySubtitle(text, amount)
        }
    }

    private fun afterpayFirstPayment(
        totalAmount: Double,
        installments: NumberOfInstallments?,
    ): String? {
        if (installments?.value == null) return null

        val amount = totalAmount.toPerInstallmentAmount(installments.value).toDollarValue()
        return afterpayInfoResourceProvider.afterpayFirstPayment(amount)
    }

    /**
     * Describes the payments after the first, counted as count minus one in words, e.g. 4
     * installments gives the word for 3. A null count, or a count of 1 or less, gives null.
     */
    private fun afterpayFollowupPayments(installments: NumberOfInstallments?): String? {
        if (installments == null) return null

        return installments.value?.let { value ->
            if (value > 1) {
                val numberLabel = StringUtil.convertSingleDigitPositiveNumberToWord(value - 1)
                afterpayInfoResourceProvider.afterpayFollowupPayments(numberLabel)
            } else {
                null
            }
        }
    }
}
