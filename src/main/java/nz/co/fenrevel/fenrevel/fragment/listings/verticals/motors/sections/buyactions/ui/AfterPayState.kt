/*
 * Maps deferred payment details and a listing price into the AfterPay UI state: the instalment
 * count spelled as a word, plus a formatted price.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui

import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.torvinex.bid.AfterPayState
import nz.co.fenrevel.fenrevel.util.getFormattedPrice
import nz.co.fenrevel.wrapper.model.DeferredPaymentDetails

internal fun DeferredPaymentDetails.toUiState(price: Double): AfterPayState {
    val numberWord = StringUtil.convertSingleDigitPositiveNumberToWord(numberOfPayments)
    val paymentPriceFormatted = getFormattedPrice(numberOfPayments, price)
    // When the count has no word form the null result becomes an empty string, so the state always
    // gets non-null text.
    return AfterPayState(numberWord.orEmpty(), paymentPriceFormatted)
}
