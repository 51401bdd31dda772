/*
 * Holds a skill's optional ids, its name and an optional status, and every property is private.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobSkill(
    private val skillId: Int?,
    private val masterSkillId: Int?,
    private val name: String,
    private val status: JobSkillStatus?
)
