/*
 * Extends the see-all lookup with a similar-jobs query that needs a non-null listing id.
 */
package nz.co.fenrevel.jobs.matching.api.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListings
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext

@Instrumented
interface SimilarJobsRepository : SeeAllJobsRepository {

    /**
     * includeDescription defaults to false here, unlike in the inherited getMatchingJobs.
     */
    suspend fun getSimilarJobs(
        listingId: String,
        context: MatchingContext,
        includeDescription: Boolean = false
    ): JobMatchingListings?
}
