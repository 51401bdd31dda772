/*
 * PromotionEvent carrying the total cost, the balance and the list of FeeItem entries.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

data class OnFeesLoaded(
    val totalCost: Double,
    val balance: Double,
    val feeItems: List<FeeItem>
) : PromotionEvent()
