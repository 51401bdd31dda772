package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.watchlist.data.domain.RefineVertical

/**
 * Decides which vertical a collection's listings are narrowed to, and whether the member may pick
 * one.
 */
interface VerticalFilterVisibilityProvider {
    fun getVerticalFilter(vertical: Vertical): Vertical

    fun shouldShowVerticalFilter(verticals: List<RefineVertical>): Boolean
}
