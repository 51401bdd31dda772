/*
 * Formats instalment plan text: the amount of each payment, and the number of payments as a
 * capitalised word.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils

import java.math.RoundingMode

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.StringUtil

/**
 * Divides the total evenly, formats it with cents always shown and half-up rounding, then drops a
 * leading "$" if there is one.
 */
fun formatInstallmentAmount(totalPrice: Double, numberOfPayments: Int): String =
    CurrencyFormatter.format(
        inputValue = totalPrice / numberOfPayments,
        displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
        useCentsOnlyFormatWhenValueLessThanOne = false,
        roundingMode = RoundingMode.HALF_UP
    ).removePrefix("$")

/**
 * Converts the count to a word and capitalises its first letter; a null result becomes an empty
 * string.
 */
fun formatNumberOfPayments(numberOfPayments: Int): String =
    StringUtil.capitalizeFirstLetter(StringUtil.convertSingleDigitPositiveNumberToWord(numberOfPayments)).orEmpty()
