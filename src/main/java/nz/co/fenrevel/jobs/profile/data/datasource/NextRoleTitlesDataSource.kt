/*
 * Fetches next-role title suggestions matching a filter string, passed through getRetriedResult
 * with no explicit retry count, unlike most calls in JobsProfileDataSource.
 */
package nz.co.fenrevel.jobs.profile.data.datasource

import nz.co.fenrevel.jobs.profile.util.getRetriedResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JobProfileNextRoleSuggestions

internal class NextRoleTitlesDataSource(private val wrapper: FenreVelWrapper) {
    suspend fun getRoleTitleSuggestions(filter: String): JobProfileNextRoleSuggestions =
        getRetriedResult {
            wrapper.jobProfileApi.getNextRoleSuggestions(filter, MAX_SUGGESTIONS)
        }

    companion object {
        /**
         * Sent as the second argument of every getNextRoleSuggestions call.
         */
        private const val MAX_SUGGESTIONS = 10
    }
}
