package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState

/**
 * True only for a stale draft in LIST mode. Other selling modes never trigger a draft save here.
 */
internal fun MarketplaceSellState.shouldSaveDraft() =
    sellMetaState.isDraftStale && sellingMode == SellingMode.LIST
