/*
 * Holds one skill decoded from JSON with capitalised keys, which @SerialName maps to camelCase
 * properties.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Name must be non-null; the three Int fields accept JSON null.
 */
@Serializable
@Instrumented
data class JobSkill(
  @SerialName("SkillId") val skillId: Int?,
  @SerialName("MasterSkillId") val masterSkillId: Int?,
  @SerialName("Name") val name: String,
  @SerialName("Status") val status: Int?
)
