/*
 * Turns a listing's shipping-excluded Afterpay display information into an AfterPayState, or null
 * when there is nothing to show.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import java.math.RoundingMode

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.torvinex.bid.AfterPayState

class AfterpayInstallmentsMapper {
    fun GetListingQuery.AfterPayDetails.toUiState(): AfterPayState? = with(shippingExcludedAfterPayDisplayInformation) {
        val installments = numberOfInstallments.text
        // A zero or negative amount counts as missing. For example, 0.0 with the text "4" gives
        // null; otherwise the amount is formatted with HALF_UP rounding.
        val installmentAmount = installmentAmount.amount.takeIf { it > 0 }
        if (installments.isBlank() || installmentAmount == null) {
            null
        } else {
            AfterPayState(
                numberOfInstallments = installments,
                installmentAmount = CurrencyFormatter.format(installmentAmount, roundingMode = RoundingMode.HALF_UP)
            )
        }
    }
}
