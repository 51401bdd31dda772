/*
 * Argument-free PromotionEvent object, dispatched as one shared instance with no payload.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

object OnFeesLoadFailed : PromotionEvent()
