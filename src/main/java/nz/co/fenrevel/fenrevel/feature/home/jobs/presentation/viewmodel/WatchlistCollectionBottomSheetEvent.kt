/*
 * JobsHomeViewEvent bundling a WatchlistCollectionManager with a WatchlistState.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

@Instrumented
data class WatchlistCollectionBottomSheetEvent(
    val watchlistCollectionManager: WatchlistCollectionManager,
    val watchlistState: WatchlistState,
) : JobsHomeViewEvent()
