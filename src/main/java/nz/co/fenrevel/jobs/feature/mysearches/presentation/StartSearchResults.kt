/*
 * View event carrying the single Search whose results should be opened.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

@Instrumented
internal data class StartSearchResults(val search: Search) : MySearchesViewEvent()
