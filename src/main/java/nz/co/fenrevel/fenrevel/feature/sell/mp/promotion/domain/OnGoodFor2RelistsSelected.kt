/*
 * PromotionEvent carrying a toggle flag; its id is private, so only the class itself reads it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

data class OnGoodFor2RelistsSelected(private val id: Int, val isToggled: Boolean) : PromotionEvent()
