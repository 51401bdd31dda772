/*
 * PromotionEvent carrying the on/off value of the donate-difference toggle.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

data class OnDonateDifferenceToggled(val isToggled: Boolean) : PromotionEvent()
