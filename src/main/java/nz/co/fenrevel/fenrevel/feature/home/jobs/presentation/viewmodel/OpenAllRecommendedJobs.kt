/*
 * Stateless view event asking to open the full list of recommended jobs.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object OpenAllRecommendedJobs : JobsHomeViewEvent()
