/*
 * PromotionEvent bundling an initial PromotionState with the SellingMode that later choices depend
 * on.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode

data class OnInit(
  val promotionState: PromotionState,
  val sellingMode: SellingMode
) : PromotionEvent()
