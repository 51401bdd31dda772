/*
 * View event carrying the jobs search info to run when a search is made.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.SearchInfoJobs

@Instrumented
data class OnSearch(
    val searchInfo: SearchInfoJobs
) : JobsHomeViewEvent()
