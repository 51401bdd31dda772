/*
 * Groups job-specific events under FragmentNavigation so that listing-page handlers receive them
 * through the same sealed hierarchy.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.state

import nz.co.fenrevel.jobs.common.data.JobListing

sealed class JobsUIEvent : FragmentNavigation() {
    class JobApplicationRouterEvent(val jobListing: JobListing, val searchQueryId: String?, val applicationUrl: String? = null) : JobsUIEvent()
}
