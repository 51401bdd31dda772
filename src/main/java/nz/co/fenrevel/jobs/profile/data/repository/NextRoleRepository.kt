/*
 * Fetches next-role title suggestions that match a filter string by delegating to
 * NextRoleTitlesDataSource.
 */
package nz.co.fenrevel.jobs.profile.data.repository

import nz.co.fenrevel.jobs.profile.data.datasource.NextRoleTitlesDataSource
import nz.co.fenrevel.wrapper.model.JobProfileNextRoleSuggestions

class NextRoleRepository(private val datasource: NextRoleTitlesDataSource) {

    suspend fun getRoleTitleSuggestions(filter: String): JobProfileNextRoleSuggestions = datasource.getRoleTitleSuggestions(filter)

}
