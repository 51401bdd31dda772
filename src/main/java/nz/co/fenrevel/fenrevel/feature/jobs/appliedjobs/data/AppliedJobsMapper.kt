/*
 * Turns a search response into AppliedJob items by copying nine listing fields one-to-one, then
 * orders the result so the latest jobApplicationDate comes first.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJob
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
class AppliedJobsMapper {

    fun map(appliedJobsResponse: SearchResponse?): List<AppliedJob> {
        // A null response, null listings or an empty list all end as an empty list through
        // orEmpty, so this method never returns null.
        appliedJobsResponse?.listings?.takeIf {
            it.isNotEmpty()
        }?.map { listing -> AppliedJob(
            listingId = listing.listingId,
            title = listing.title,
            branding = listing.branding,
            attributes = listing.attributes,
            jobApplicationDate = listing.jobApplicationDate,
            endDate = listing.endDate,
            asAt = listing.asAt,
            suburb = listing.suburb,
            region = listing.region
        )}.orEmpty().run { return this.sortedByDescending { it.jobApplicationDate }  }
    }
}
