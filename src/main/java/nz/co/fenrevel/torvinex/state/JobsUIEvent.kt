package nz.co.fenrevel.torvinex.state

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.common.data.JobListing

/**
 * List of all possible events specific to Jobs UI
 */
@Instrumented
internal sealed class JobsUIEvent : FragmentNavigation() {
    /**
     * Event used to route to a job application.
     *
     * @property jobListing Job listing
     * @property searchQueryId Search query id
     * @property applicationUrl Application URL, if any
     */
    class JobApplicationRouterEvent(
        val jobListing: JobListing,
        val searchQueryId: String?,
        val applicationUrl: String? = null
    ) : JobsUIEvent()
}
