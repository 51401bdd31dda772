package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

/**
 * The id of the promotion the seller picked.
 */
data class OnPromotionSelected(val id: Int) : PromotionEvent()
