/*
 * Holds the job search filter screen's state as one immutable ChassisState value. Every field is a
 * val with a default, so the no-argument instance is the starting state and updates come through
 * copy. The Async fields and uiEvent start as Uninitialized.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.home.model.JobFilterRecentSearchItem
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.search.suggestions.data.SuggestionState
import nz.co.fenrevel.search.suggestions.data.SuggestionType

/**
 * snackMessage is private, so outside code cannot read it, yet it still counts in equals,
 * hashCode, toString and copy.
 */
@Instrumented
data class JobsSearchFilterState(
        private val snackMessage: String? = null,
        val searchInfoAsync: Async<SearchInfoJobs> = Async.Uninitialized,
        val searchCount: Int? = null,
        val isCountTruncated: Boolean? = null,
        val searchLocationDisplay: String? = null,
        val searchCategoryDisplay: String? = null,
        val uiEvent: SearchUIEvent = SearchUIEvent.Uninitialized,
        val suggestionStates: Map<SuggestionType, List<SuggestionState>> = emptyMap(),
        val searchKeyword: String? = null,
        val recentSearches: Async<List<JobFilterRecentSearchItem>> = Async.Uninitialized,
        val apiRecentSearches: List<RecentSearchItem> = emptyList(),
        val searchStarted: Boolean = false
) : ChassisState
