/*
 * Forwards a filter string to the next-role titles datasource and returns its suggestion result
 * unchanged.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.profile.legacy.data.datasource.NextRoleTitlesDataSource
import nz.co.fenrevel.wrapper.model.JobProfileNextRoleSuggestions

@Instrumented
class NextRoleRepository(private val datasource: NextRoleTitlesDataSource) {
    /**
     * A null from the datasource passes through as null.
     */
    suspend fun getRoleTitleSuggestions(filter: String): JobProfileNextRoleSuggestions? {
        return datasource.getRoleTitleSuggestions(filter)
    }
}
