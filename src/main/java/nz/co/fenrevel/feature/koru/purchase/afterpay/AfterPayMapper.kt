/*
 * Fills Afterpay payment options with instalment wording taken from an instalment display query
 * result. updateAfterPayInfo pulls the help link, instalment amount and instalment count out of
 * the nested result and hands them to updateAfterPayBalance. That method rebuilds the list,
 * formatting each text through AfterpayInfoResourceProvider. Only Afterpay entries are replaced by
 * updated copies; other options pass through and list order is kept.
 */
package nz.co.fenrevel.feature.koru.purchase.afterpay

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.fragment.AfterPayDisplayInformation

class AfterPayMapper(private val afterpayInfoResourceProvider: AfterpayInfoResourceProvider) {

    fun updateAfterPayInfo(
        paymentOptions: List<PaymentOption>,
        result: GetAfterPayInstallmentDisplayInformationQuery.Data
    ) = paymentOptions.updateAfterPayBalance(
        linkInformation = result.afterPayInstallmentDisplayInformation.afterPayDisplayInformation.helpLinkInformation,
        installmentAmount = result.afterPayInstallmentDisplayInformation.afterPayDisplayInformation.installmentAmount.amount,
        numberOfInstallments = result.afterPayInstallmentDisplayInformation.afterPayDisplayInformation.numberOfInstallments
    )

    /**
     * This is a member extension, so it can only be called where this mapper is in scope; an empty
     * list yields an empty list.
     */
    fun List<PaymentOption>.updateAfterPayBalance(
        linkInformation: AfterPayDisplayInformation.HelpLinkInformation,
        installmentAmount: Double,
        numberOfInstallments: AfterPayDisplayInformation.NumberOfInstallments
    ): List<PaymentOption> {
        return map {
            when (it) {
                is PaymentOption.Afterpay -> {
                    val afterpaySubtitle =
                        afterpayInfoResourceProvider.afterpaySubtitle(
                            numberOfInstallments.text,
                            CurrencyFormatter.format(installmentAmount)
                        )

                    // Uses the same formatted amount as the subtitle, so the first payment shown
                    // equals one instalment.
                    val afterpayFirstPayment =
                        afterpayInfoResourceProvider.afterpayFirstPayment(
                            CurrencyFormatter.format(installmentAmount)
                        )

                    // The follow-up count is the total minus the first payment: with
                    // numberOfInstallments.value 4, the word for 3 is passed, and the converter's
                    // result may be null, matching the provider's String? parameter.
                    val afterpayFollowupPayment =
                        afterpayInfoResourceProvider.afterpayFollowupPayments(
                            StringUtil.convertSingleDigitPositiveNumberToWord(
                                numberOfInstallments.value - 1
                            )
                        )
                    // copy leaves every other Afterpay field unchanged while replacing the five
                    // display texts.
                    it.copy(
                        subtitle = afterpaySubtitle,
                        firstPayment = afterpayFirstPayment,
                        followupPayments = afterpayFollowupPayment,
                        learnMoreText = linkInformation.displayText,
                        learnMoreLink = linkInformation.displayLink,
                    )
                }
                else -> {
                    // Non-Afterpay options are returned as the same instance.
                    it
                }
            }
        }
    }
}
