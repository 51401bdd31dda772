/*
 * Opens the watchlist collections bottom sheet on the presenter's view, passing the presenter's
 * collection manager and the removal state taken from the flow.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow

class WatchlistCollectionLambda(private val presenter: DiscoverPresenter, private val uiFlow: ManageWatchlistFlow) {
    operator fun invoke(scope: CoroutineScope) {
        // Requires a ToRemove flow, because any other subtype makes the cast throw
        // ClassCastException, and a null view skips the whole call, cast included.
        presenter.view?.showWatchlistCollectionsBottomSheet(presenter.watchlistcollectionManager, (uiFlow as ManageWatchlistFlow.ToRemove).watchlistState)
    }
}
