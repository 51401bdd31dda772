/*
 * Sits between callers and SkillsDataSource, passing add and delete through unchanged and turning
 * other results into simpler types: suggestion lists are never null, and the throwing delete is
 * reduced to a Boolean.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import nz.co.fenrevel.wrapper.model.response.AddSkillResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

@Instrumented
class SkillsRepository(private val dataSource: SkillsDataSource) {

  /**
   * A null items field yields an empty list, so callers need no null check.
   */
  suspend fun getSuggestedSkills(filter: String): List<SkillSuggestion> =
    dataSource.getSkills(filter).items ?: emptyList()

  suspend fun addSkill(profileId: Int, skill: JobSkill): Response<AddSkillResponse> =
    dataSource.addSkill(profileId, skill)

  @Deprecated("This service has now been updated to a different implementation")
  suspend fun deleteSkill(profileId: Int, skillId: Int): Response<GenericResponse> =
    dataSource.deleteSkill(profileId, skillId)

  /**
   * Returns false when the body is null; exceptions from the data source are not caught here.
   */
  @Throws(Exception::class)
  suspend fun throwableDeleteSkill(profileId: Int, skillId: Int): Boolean =
    dataSource.throwableDeleteSkill(profileId, skillId)?.isSuccess ?: false

  @Instrumented
  companion object
}
