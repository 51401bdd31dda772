/*
 * Adapts the view model's show-watchlist intent into a function object that takes the tapped
 * CollectionSummary and passes it on.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel

class ShowWatchlistAction(
    private val viewModel: CollectionListViewModel
) : (CollectionSummary) -> Unit {
    override fun invoke(summary: CollectionSummary) {
        viewModel.userIntentShowWatchlist(summary)
    }
}
