/*
 * View event to open one job by its id. The searchQueryId is optional and defaults to null.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OpenJob(
    val jobId: String,
    val searchQueryId: String? = null
) : JobsHomeViewEvent()
