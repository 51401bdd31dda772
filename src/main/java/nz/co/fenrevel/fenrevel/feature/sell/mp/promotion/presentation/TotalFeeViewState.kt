/*
 * Holds the total fee's description, amount and balance, each already held as text.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

data class TotalFeeViewState(
    val feeDescription: String,
    val amount: String,
    val balance: String
)
