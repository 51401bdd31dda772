package nz.co.fenrevel.watchlist.configuration

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical

/**
 * How the app narrows collections to verticals: whether the vertical filter chip is offered, and
 * the vertical a collection's listings and the collection summaries are fixed to, if any.
 */
interface CollectionsVerticalConfiguration {
    fun shouldShowVerticalFilterChip(): Boolean

    val collectionDetailsVerticalFilter: Vertical?

    val collectionSummariesVerticalFilter: Vertical?
}
