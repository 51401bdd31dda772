/*
 * Chooses which job application screen to build. A true flag gives the redesigned fragment;
 * otherwise the single-step fragment is built, and it is the only one that receives the header and
 * actions-bar flags.
 */
package nz.co.fenrevel.jobs.apply.feature.util

import androidx.fragment.app.Fragment
import nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationFragment as SingleStepJobApplicationFragment
import nz.co.fenrevel.jobs.common.data.JobListing

object JobApplicationFragmentResolver {
    fun getInstance(
        enableReDesignedApplication: Boolean,
        jobListing: JobListing,
        searchQueryId: String?,
        hideHeader: Boolean = false,
        hideActionsBar: Boolean = false
    ): Fragment {
        // When the flag is true, hideHeader and hideActionsBar are ignored, so their defaults only
        // affect the single-step screen.
        return when (enableReDesignedApplication) {
            true -> JobApplicationFragment.newInstance(jobListing, searchQueryId)
            else ->
                SingleStepJobApplicationFragment.newInstance(
                    jobListing,
                    searchQueryId,
                    hideHeader,
                    hideActionsBar
                )
        }
    }
}
