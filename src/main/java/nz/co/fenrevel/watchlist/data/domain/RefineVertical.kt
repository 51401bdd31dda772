package nz.co.fenrevel.watchlist.data.domain

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical

/**
 * A vertical a collection can be narrowed to, with the number of its listings in it.
 */
data class RefineVertical(
    val vertical: Vertical,
    val resultCount: Int
)
