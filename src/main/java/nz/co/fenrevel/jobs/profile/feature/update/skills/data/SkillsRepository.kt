/*
 * Reshapes SkillsDataSource results for the skills screens: suggestions become a plain list and
 * the retried delete becomes a success flag. Add and the deprecated delete return the Retrofit
 * response unchanged.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.data

import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import nz.co.fenrevel.wrapper.model.response.AddSkillResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

class SkillsRepository(private val dataSource: SkillsDataSource) {

    suspend fun getSuggestedSkills(filter: String): List<SkillSuggestion> {
        // A null items collection yields an empty list, so callers never receive null.
        return dataSource.getSkills(filter).items.orEmpty()
    }

    suspend fun addSkill(profileId: Int, skill: JobSkill): Response<AddSkillResponse> {
        return dataSource.addSkill(profileId, skill)
    }

    @Deprecated("")
    suspend fun deleteSkill(profileId: Int, skillId: Int): Response<GenericResponse> {
        return dataSource.deleteSkill(profileId, skillId)
    }

    suspend fun throwableDeleteSkill(profileId: Int, skillId: Int): Boolean {
        // A null body from the retried call counts as failure, the same as isSuccess being false.
        return dataSource.throwableDeleteSkill(profileId, skillId)?.isSuccess ?: false
    }

    companion object
}
