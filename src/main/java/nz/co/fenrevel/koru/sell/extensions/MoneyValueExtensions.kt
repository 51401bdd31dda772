/*
 * Formats a MoneyValue as a currency symbol or code followed by the amount with exactly two
 * decimals.
 */
package nz.co.fenrevel.koru.sell.extensions

import nz.co.fenrevel.koru.fragment.MoneyValue
import java.text.NumberFormat

private fun formatCurrency(amount: Double, currencyCode: String?): String {
    // A null code gives no prefix.
    val currencySymbol = when(currencyCode) {
        "NZD" -> "$"
        else -> currencyCode.orEmpty()
    }
    // Grouping and separators follow the default locale.
    val formatter: NumberFormat = NumberFormat.getInstance().apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }
    return "$currencySymbol${formatter.format(amount)}"
}

fun MoneyValue.toCurrencyString(): String {
    return formatCurrency(amount, currency)
}
