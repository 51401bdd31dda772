/*
 * Sends skill suggestion, add and delete requests for a job profile to the wrapper's
 * jobProfileApi. The first three methods return the API result unchanged, so callers handle HTTP
 * status and error bodies themselves. The last method is the only one that unwraps the result,
 * handing the call to getRetriedResult.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.data

import nz.co.fenrevel.jobs.profile.util.getRetriedResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import nz.co.fenrevel.wrapper.model.response.AddSkillResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

class SkillsDataSource(private val wrapper: FenreVelWrapper) {

    suspend fun getSkills(filter: String): CollectionContainer<SkillSuggestion> {
        return wrapper.jobProfileApi.getSuggestedSkills(filter)
    }

    suspend fun addSkill(profileId: Int, skill: JobSkill): Response<AddSkillResponse> {
        return wrapper.jobProfileApi.addSkill(profileId, skill)
    }

    suspend fun deleteSkill(profileId: Int, skillId: Int): Response<GenericResponse> {
        return wrapper.jobProfileApi.deleteSkill(profileId, skillId)
    }

    // Retries the delete call with the default retry count and unwraps the response body
    suspend fun throwableDeleteSkill(profileId: Int, skillId: Int): GenericResponse? {
        // The API call is passed as a lambda rather than its result, so the helper can run the
        // request again on each attempt.
        return getRetriedResult {
            wrapper.jobProfileApi.deleteSkill(profileId, skillId)
        }
    }
}
