/*
 * Sealed root type for the promotion screen's one-off view events; its body is empty.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

sealed class PromotionViewEvent {
}
