/*
 * Turns a ConsumerFinance response into a FinanceEstimateState for display. Money fields become
 * currency strings, and the loan term becomes a year label through the private mapToYears helper.
 * Because map is a member extension, callers need a ConsumerFinanceStateMapper in scope to call
 * it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.FinanceEstimateState
import nz.co.fenrevel.wrapper.model.FinanceTerm
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance

class ConsumerFinanceStateMapper {
    /**
     * A null term and an unlisted month count both give "UNKNOWN". interestRate fills both
     * fixedAnnualRate and interestRate. The deposit is formatted without cents, while every other
     * fee keeps cents.
     */
    fun ConsumerFinance.map(): FinanceEstimateState {
        return FinanceEstimateState(
            estimatePerWeek = weeklyPayment.toInt(),
            fixedAnnualRate = interestRate,
            loanTerm = term?.mapToYears() ?: "UNKNOWN",
            depositForLoan = CurrencyFormatter.formatWithoutCents(depositPayment),
            vehicleCost = CurrencyFormatter.formatWithCents(vehicleCost),
            interestRate = interestRate,
            establishmentFee = CurrencyFormatter.formatWithCents(establishmentFee),
            brokerage = CurrencyFormatter.formatWithCents(brokerageFee),
            monthlyFee = CurrencyFormatter.formatWithCents(monthlyFee),
            ppsrFee = CurrencyFormatter.formatWithCents(ppsrFee),
            minInterestRate = interestRateMinimum,
            maxInterestRate = interestRateMaximum,
            totalPayment = financePayment.let { CurrencyFormatter.formatWithCents(it) },
            termsAndFeesUrl = termsAndFeesUrl.orEmpty(),
            applicationFormUri = applicationFormUri,
        )
    }
}

/**
 * Only whole years from 12 to 60 months get a label. For example, 36 maps to "3 years", while 18
 * or 72 maps to "UNKNOWN".
 */
private fun FinanceTerm.mapToYears(): String {
    return when (intValue) {
        12 -> "1 year"
        24 -> "2 years"
        36 -> "3 years"
        48 -> "4 years"
        60 -> "5 years"
        else -> "UNKNOWN"
    }
}
