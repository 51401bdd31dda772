/*
 * PromotionEvent carrying a charity type code, which may be null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

data class OnCharitySelected(val charityType: Int?) : PromotionEvent()
