/*
 * Fetches suggested next-role titles for a filter string and returns the nullable result of
 * getRetriedResult; the class holds no state beyond the wrapper.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.datasource

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.util.getRetriedResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JobProfileNextRoleSuggestions

@Instrumented
class NextRoleTitlesDataSource(
    private val wrapper: FenreVelWrapper
) {

    suspend fun getRoleTitleSuggestions(filter: String): JobProfileNextRoleSuggestions? {
        return getRetriedResult {
            // The filter is passed through unchanged, with a fixed second argument of 10.
            wrapper.jobProfileApi.getNextRoleSuggestions(filter, 10)
        }
    }

    companion object
}
