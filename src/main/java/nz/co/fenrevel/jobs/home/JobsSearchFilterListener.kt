/*
 * Acts as a filter dialog listener that ignores dismissal and forwards each clicked filter name
 * and value to the fragment's search view model.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.SearchInfoJobs

@Instrumented
class JobsSearchFilterListener(
    private val fragment: JobsHomeLandingPageFragment,
    private val searchInfo: SearchInfoJobs
): FilterDialogListener {
    override fun onDismiss() {
        // no-op
    }

    /**
     * The name and value may each be null and are passed on unchanged.
     */
    override fun onFilterItemClicked(paramName: String?, paramValue: String?) {
        fragment.searchViewModel.onChangeRefineFilters(paramName, paramValue)
    }

}
