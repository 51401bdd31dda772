package nz.co.fenrevel.jobs.see.all.screen.ui

import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

/**
 * One-off view events of the see-all screen; the fragment acts on one and sets it back to
 * Uninitialised. The watchlist events carry the manager that made them, so the sheet or snackbar
 * acts through that same manager.
 */
sealed class JobsSeeAllEvent {
    data object Uninitialised : JobsSeeAllEvent()

    data class WatchlistCollectionBottomSheetEvent(
        val watchlistCollectionManager: WatchlistCollectionManager,
        val watchlistState: WatchlistState,
    ) : JobsSeeAllEvent()

    data class WatchlistCollectionSnackbarEvent(
        val watchlistCollectionManager: WatchlistCollectionManager,
        val watchlistState: WatchlistState,
    ) : JobsSeeAllEvent()
}
