/*
 * Immutable snapshot of the saved-searches screen: the pending UI event, the error, login and
 * refresh flags, the async saved-search load and the optional new-listing counts.
 */
package nz.co.fenrevel.jobs.home.savedsearch

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData

@Instrumented
data class SavedSearchesState(
        val uiEvent: SavedSearchesUIEvent = SavedSearchesUIEvent.Uninitialized,
        val isError: Boolean = false,
        val isLoggedIn: Boolean = false,
        val savedSearches: Async<List<SavedSearchUIData>> = Async.Uninitialized,
        val savedSearchNewListingsCounts: MutableList<NewListingsCountUIData>? = null,
        val isRefreshing: Boolean = false
) : ChassisState
