/*
 * Event carrying a loaded sell state with its categories and mode. reduce adopts sellState, takes
 * the ping limit from primaryCategory and stores secCategory as the second category.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode

data class OnListingLoaded(
    val sellState: MarketplaceSellState,
    val primaryCategory: CategoryState,
    val secCategory: CategoryState?,
    val sellingMode: SellingMode,
    val isListingFeeCategory: Boolean
) :
    MarketplaceSellEvent()
