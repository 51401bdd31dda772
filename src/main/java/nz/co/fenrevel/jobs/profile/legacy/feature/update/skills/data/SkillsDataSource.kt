/*
 * Thin suspend layer over the job profile API of FenreVelWrapper that fetches suggested skills for
 * a filter, adds a skill and deletes one, returning the raw Retrofit responses. A second delete
 * unwraps the response through getRetriedResult.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.util.getRetriedResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import nz.co.fenrevel.wrapper.model.response.AddSkillResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

@Instrumented
class SkillsDataSource(private val wrapper: FenreVelWrapper) {

  suspend fun getSkills(filter: String): CollectionContainer<SkillSuggestion> =
    wrapper.jobProfileApi.getSuggestedSkills(filter)

  suspend fun addSkill(profileId: Int, skill: JobSkill): Response<AddSkillResponse> =
    wrapper.jobProfileApi.addSkill(profileId, skill)

  suspend fun deleteSkill(profileId: Int, skillId: Int): Response<GenericResponse> =
    wrapper.jobProfileApi.deleteSkill(profileId, skillId)

  @Throws(Exception::class)
  suspend fun throwableDeleteSkill(profileId: Int, skillId: Int): GenericResponse? {
    return getRetriedResult {
      wrapper.jobProfileApi.deleteSkill(profileId, skillId)
    }
  }
}
