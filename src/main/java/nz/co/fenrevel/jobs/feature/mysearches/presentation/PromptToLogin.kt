/*
 * View event sent by onSearchSaved when the user is not logged in, carrying the search they tried
 * to save.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

@com.newrelic.agent.android.instrumentation.Instrumented
internal data class PromptToLogin(val search: Search) : MySearchesViewEvent()
