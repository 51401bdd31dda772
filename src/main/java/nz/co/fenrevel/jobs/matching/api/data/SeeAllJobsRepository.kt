/*
 * Declares a suspending lookup of matching jobs for a MatchingContext; it takes a nullable listing
 * id and returns listings or null.
 */
package nz.co.fenrevel.jobs.matching.api.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListings
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext

@Instrumented
interface SeeAllJobsRepository {
    suspend fun getMatchingJobs(
        listingId: String?,
        context: MatchingContext,
        includeDescription: Boolean
    ): JobMatchingListings?
}
