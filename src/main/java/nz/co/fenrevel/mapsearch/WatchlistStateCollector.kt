/*
 * Suspend callback for watchlist state that updates the selected marker on the main dispatcher of
 * the given scope.
 */
package nz.co.fenrevel.mapsearch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class WatchlistStateCollector(
    private val scope: CoroutineScope,
    private val component: MapSearchUIComponent,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isOnWatchlist: Boolean) {
        // Launches without joining, so invoke returns before the marker changes.
        scope.launch(Dispatchers.Main) {
            component.changeSelectedMarkerState(isOnWatchlist)
        }
    }
}
