/*
 * Argument-free PromotionEvent object, so one shared instance serves every dispatch.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

object OnCharityDismissed : PromotionEvent()
