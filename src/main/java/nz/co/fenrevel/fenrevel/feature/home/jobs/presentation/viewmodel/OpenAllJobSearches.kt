/*
 * Stateless view event asking to open the full list of job searches.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object OpenAllJobSearches : JobsHomeViewEvent()
