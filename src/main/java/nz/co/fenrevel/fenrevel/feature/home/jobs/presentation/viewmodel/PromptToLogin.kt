/*
 * JobsHomeViewEvent carrying a single non-null Search; data-class equality follows the equals of
 * Search.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

@Instrumented
data class PromptToLogin(val search: Search) : JobsHomeViewEvent()
