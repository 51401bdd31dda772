/*
 * Holds a rate table's optional headers and rows; every field is nullable.
 */
package nz.co.fenrevel.feature.koru.purchase.model

data class Rates(
    val purchaseRangeHeader: String?,
    val serviceFeeHeader: String?,
    val rateItems: List<RateItem>?
)
