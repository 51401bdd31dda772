/*
 * View event asking for the category dialog. It carries the current search and the jobs search
 * info to build it from.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.search.info.SearchInfoJobs

@Instrumented
data class OpenCategoryDialog(
    val currentSearch: Search,
    val searchInfo: SearchInfoJobs
) : JobsHomeViewEvent()
