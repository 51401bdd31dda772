/*
 * JobsHomeViewEvent pairing the current Search with its SearchInfoJobs; data-class equality
 * compares both values, so it depends on how each of those types defines equals.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.search.info.SearchInfoJobs

@Instrumented
data class OpenLocationDialog(
    val currentSearch: Search,
    val searchInfo: SearchInfoJobs,
) : JobsHomeViewEvent()
