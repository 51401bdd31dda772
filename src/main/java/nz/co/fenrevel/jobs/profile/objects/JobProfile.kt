package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.shared.date.serializer.InstantSerializer

/**
 * `JobProfile` represents a fenrevel jobs profile object.
 *
 * Models data around a member's work experience, education, certificates,
 * and skills, among other attributes.
 */
@Serializable
@Instrumented
data class JobProfile(
    @SerialName("ProfileId")
    val profileId: Int,

    @SerialName("MemberId")
    val memberId: Int,

    @SerialName("LastModified")
    @Serializable(with = InstantSerializer::class)
    val lastModified: Instant?,

    @SerialName("Basics")
    val basics: JobProfileBasics,

    @SerialName("Settings")
    val settings: JobProfileSettings,

    @SerialName("Skills")
    val skills: List<JobSkill>?,

    @SerialName("Resources")
    val resources: List<JobResource>?,

    @SerialName("WorkPreference")
    val workPreference: WorkPreference?,

    @SerialName("WorkExperiences")
    val workExperiences: List<WorkExperience>?,

    @SerialName("Education")
    val education: List<Education>?,

    @SerialName("Certificates")
    val certificates: List<Certificate>?,

    @SerialName("Properties")
    val properties: JobProfileProperties?,

    @SerialName("Attributes")
    val attributes: JobProfileAttributes
)
