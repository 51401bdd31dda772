/*
 * Returns a SeeAllJobsRepository for a given MatchingType, so callers do not depend on a concrete
 * repository class.
 */
package nz.co.fenrevel.jobs.matching.api.data.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingType

@Instrumented
interface SeeAllJobsRepositoryProvider {
    fun getSeeAllJobsRepository(matchingType: MatchingType): SeeAllJobsRepository
}
