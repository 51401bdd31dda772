/*
 * Immutable state for the listing details screen. It holds the asynchronously loaded section list,
 * a state per section, the watchlist status, the refresh flag and a one-off UI event. A default
 * instance starts with sections loading and no prior value.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.torvinex.state.UIEvent
import java.util.Date

@Instrumented
data class ListingState(
    val title: String = "",
    val sections: Async<List<Section>> = Async.Loading(null),
    val sectionStates: Map<Section, ChassisState> = emptyMap(),
    val watchlistState: WatchlistState = WatchlistState.NotApplicable,
    private val listingId: String = "",
    private val asIt: Date = Date(0),
    private val isLeading: Boolean = false,
    private val isOutBid: Boolean = false,
    val isRefreshing: Boolean = false,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    val sectionToFocus: Section? = null
) : ChassisState {

    @Instrumented
    enum class WatchlistState {
        NotApplicable,
        OnWatchlist,
        NotOnWatchlist
    }
}
