package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState

/**
 * The draft is stale when the promotion state says so.
 */
data class PromotionsUpdated(val state: PromotionState) : DepthProductEvent(state.isDraftStale)
