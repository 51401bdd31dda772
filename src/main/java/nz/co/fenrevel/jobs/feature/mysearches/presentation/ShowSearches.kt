/*
 * Event carrying the logged-in flag together with the list of searches to show.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

@Instrumented
data class ShowSearches(
    val isLoggedIn: Boolean,
    val searches: List<Search>
) : MySearchesEvent()
