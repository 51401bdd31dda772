/*
 * Contract with one operation, through which the flow adds a job listing to a watchlist.
 */
package nz.co.fenrevel.jobs.apply.dependency

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.common.data.JobListing

@Instrumented
interface JobApplicationBucketsManager {
    fun addToWatchlist(listing: JobListing)
}
