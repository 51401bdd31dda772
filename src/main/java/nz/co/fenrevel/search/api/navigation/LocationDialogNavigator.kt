/*
 * Contract for showing a location filter dialog from a fragment, given the search info, a job
 * count and whether that count is truncated.
 */
package nz.co.fenrevel.search.api.navigation

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
interface LocationDialogNavigator {

    fun showLocationDialog(
        searchInfo: SearchInfo<SearchResponse>,
        totalJobs: Int,
        isCountTruncated: Boolean,
        filterDialogListener: FilterDialogListener,
        parentView: Fragment
    )

    /**
     * Passes a new count and truncation flag for the same parent fragment.
     */
    fun updateCount(
        totalJobs: Int,
        isCountTruncated: Boolean,
        parentView: Fragment
    )
}
