/*
 * Relays filter dialog clicks to the fragment's view model so each chosen parameter refines the
 * job search, while dismissing the dialog does nothing.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.SearchInfoJobs

@Instrumented
class SearchInfoFilterListener internal constructor(
    private val fragment: JobsSearchFilterPageFragment,
    private val searchInfo: SearchInfoJobs
) : FilterDialogListener {
    override fun onDismiss() {
    }

    /**
     * The clicked parameter name and value reach the view model unchanged, as key and value.
     */
    override fun onFilterItemClicked(paramName: String, paramValue: String) {
        fragment.viewModel.onChangeRefineFilters(
            key = paramName, value = paramValue
        )
    }
}
