package nz.co.fenrevel.fenrevel.util

import android.content.Context
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.fenrevel.R

/**
 * The short form of [buildAfterpayPriceInformation] for search cards: the same text, e.g. the
 * number of payments in words and the amount of each, without the logo span (the cards show the
 * Afterpay logo beside the text themselves).
 */
fun buildAfterpayPriceInformationShort(
    numberOfPayments: Int,
    price: Double,
    context: Context
): String = context.getString(
    R.string.afterpay_equal_payments_buy_section,
    StringUtil.convertSingleDigitPositiveNumberToWord(numberOfPayments),
    getFormattedPrice(numberOfPayments, price)
)
