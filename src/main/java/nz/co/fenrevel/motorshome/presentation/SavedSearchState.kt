/*
 * Tracks a window over the saved searches together with their async load result, which starts as
 * Loading with no data.
 */
package nz.co.fenrevel.motorshome.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData

@Instrumented
data class SavedSearchState(
    val startIndex: Int = 0,
    val endIndex: Int = 2,
    val offset: Int = 0,
    val savedSearches: Async<List<SavedSearchUIData>> = Async.Loading(null)
)
