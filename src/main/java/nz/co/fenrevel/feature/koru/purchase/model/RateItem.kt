/*
 * Holds one row of the rate table: a purchase range and its fee.
 */
package nz.co.fenrevel.feature.koru.purchase.model

data class RateItem(
    val purchaseRange: String?,
    val serviceFee: String?
)
