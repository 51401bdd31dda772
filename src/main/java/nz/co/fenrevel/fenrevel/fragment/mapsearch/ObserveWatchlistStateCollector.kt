/*
 * Launches a coroutine on the given scope's main dispatcher that passes the watchlist flag to
 * changeSelectedMarkerState, returning without waiting for it.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun MapSearchUIComponent.observeWatchlistStateCollector(
    scope: CoroutineScope,
    isOnWatchlist: Boolean
) {
    scope.launch(Dispatchers.Main) {
        changeSelectedMarkerState(isOnWatchlist)
    }
}
