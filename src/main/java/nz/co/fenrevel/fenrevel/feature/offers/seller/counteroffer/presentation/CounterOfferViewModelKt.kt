@file:JvmName("CounterOfferViewModelKt")

package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation

// Parses the amount without its "$" prefix and "c" suffix; 0.0 when it is not a number
internal fun stripCurrency(amount: String): Double {
    // Only one leading "$" and one trailing "c" are removed; "$1,000" has a comma, so it parses to
    // 0.0.
    return amount.removePrefix("$").removeSuffix("c").toDoubleOrNull() ?: 0.0
}
