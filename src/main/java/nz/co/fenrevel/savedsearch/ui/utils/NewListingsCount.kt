package nz.co.fenrevel.savedsearch.ui.utils

import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData

/**
 * The new-listings count for the saved search with favoriteId; -1 (loading) when none is known yet.
 */
fun List<NewListingsCountUIData>?.getCountByFavoriteId(favoriteId: String): Int =
    this?.firstOrNull { it.favoriteId == favoriteId }?.count ?: -1
