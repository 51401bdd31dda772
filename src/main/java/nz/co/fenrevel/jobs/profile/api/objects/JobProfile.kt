/*
 * A full job profile that aggregates basics, settings, skills, resources, work history, education,
 * certificates, properties and attributes. Only profileId, basics, settings and properties are
 * public; the other fields, many of them nullable, surface only through equals, copy and toString.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant
import nz.co.fenrevel.wrapper.model.WorkExperience

@Instrumented
data class JobProfile(
    val profileId: Int,
    private val memberId: Int,
    private val lastModified: Instant?,
    val basics: JobProfileBasics,
    val settings: JobProfileSettings,
    private val skills: List<JobSkill>?,
    private val resources: List<JobResource>?,
    private val workPreference: WorkPreference?,
    private val workExperiences: List<WorkExperience>?,
    private val education: List<Education>?,
    private val certificates: List<Certificate>?,
    val properties: JobProfileProperties?,
    private val attributes: JobProfileAttributes,
)
