/*
 * Declares suspending lookups of recommended jobs, with two overloads: one with no arguments and
 * one scoped to a matching context.
 */
package nz.co.fenrevel.jobs.matching.api.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListings
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJobs

@Instrumented
interface RecommendedJobsRepository {
    suspend fun getRecommendedJobs(): RecommendedJobs
    /**
     * Unlike the no-argument overload, this overload may return null.
     */
    suspend fun getRecommendedJobs(
        context: MatchingContext,
        includeDescription: Boolean
    ): JobMatchingListings?
}
