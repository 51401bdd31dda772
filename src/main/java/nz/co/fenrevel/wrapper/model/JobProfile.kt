/*
 * Holds a member's job profile, which Jackson reads from JSON with PascalCase keys, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order and hands nested objects to their own writeToParcel. Creator.createFromParcel reads the
 * fields back in exactly that order through each nested type's CREATOR. Each nullable value is
 * preceded by an int presence flag, and each list also by its size. The two methods must therefore
 * change together, or every later field will be misread.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

@Instrumented
data class JobProfile @JsonCreator constructor(
    /**
     * The unique identifier associated with the profile
     */
    @JsonProperty("ProfileId") @field:JsonProperty("ProfileId") val profileId: Int,

    /**
     * The unique identifier of the member associated with the profile
     */
    @JsonProperty("MemberId") @field:JsonProperty("MemberId") val memberId: Int,

    /**
     * The date the profile was last modified
     */
    @JsonProperty("LastModified") @field:JsonProperty("LastModified") val lastModified: Date,

    /**
     * The basics of the profile
     */
    @JsonProperty("Basics") @field:JsonProperty("Basics") val basics: JobProfileBasics,

    /**
     * The settings for the profile
     */
    @JsonProperty("Settings") @field:JsonProperty("Settings") val settings: JobProfileSettings,

    /**
     * The skills associated with a profile
     */
    @JsonProperty("Skills") @field:JsonProperty("Skills") val skills: List<JobSkill>?,

    /**
     * The resources associated with a profile
     */
    @JsonProperty("Resources") @field:JsonProperty("Resources") val resources: List<JobResource>?,

    /**
     * The work preference information for the profile.
     */
    @JsonProperty("WorkPreference") @field:JsonProperty("WorkPreference") val workPreference: WorkPreference?,

    /**
     * The work experiences on the profile
     */
    @JsonProperty("WorkExperiences") @field:JsonProperty("WorkExperiences") val workExperiences: List<WorkExperience>?,

    /**
     * The education experiences on the profile
     */
    @JsonProperty("Education") @field:JsonProperty("Education") val education: List<Education>?,

    /**
     * The certificates associated with a profile
     */
    @JsonProperty("Certificates") @field:JsonProperty("Certificates") val certificates: List<Certificate>?,

    /**
     * The properties of the profile
     */
    @JsonProperty("Properties") @field:JsonProperty("Properties") val properties: JobProfileProperties?,

    /**
     * The common attributes for a profile
     */
    @JsonProperty("Attributes") @field:JsonProperty("Attributes") val attributes: JobProfileAttributes,

    /**
     * The current call to action for the profile
     */
    @JsonProperty("CurrentCallToAction") @field:JsonProperty("CurrentCallToAction") val currentCallToAction: CallToActionDetails?,

    /**
     * The associated links for a profile
     */
    @JsonProperty("Links") @field:JsonProperty("Links") val links: List<ActionLink>?
) : Parcelable {

    // Returns 0 because no field carries a file descriptor, so no CONTENTS_FILE_DESCRIPTOR bit is
    // reported.
    override fun describeContents(): Int {
        return 0
    }

    // Writes in the order that createFromParcel reads. profileId, memberId, lastModified, basics,
    // settings and attributes are non-null types, so they are written without a presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(profileId)
        dest.writeInt(memberId)
        // Date is Serializable, so it is written as a serialized object and read back with
        // readSerializable and a cast.
        dest.writeSerializable(lastModified)
        basics.writeToParcel(dest, flags)
        settings.writeToParcel(dest, flags)
        // A null list writes 0. Otherwise the list writes 1, its size, then each element. For
        // example, two skills write 1, 2, skill, skill, while an empty list writes 1, 0 and so
        // stays distinct from null.
        if (skills == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(skills.size)
            for (skill in skills) {
                skill.writeToParcel(dest, flags)
            }
        }
        if (resources == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resources.size)
            for (resource in resources) {
                resource.writeToParcel(dest, flags)
            }
        }
        // A single nullable object gets only the presence flag, with no size.
        if (workPreference == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            workPreference.writeToParcel(dest, flags)
        }
        if (workExperiences == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(workExperiences.size)
            for (experience in workExperiences) {
                experience.writeToParcel(dest, flags)
            }
        }
        if (education == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(education.size)
            for (education1 in education) {
                education1.writeToParcel(dest, flags)
            }
        }
        if (certificates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(certificates.size)
            for (certificate in certificates) {
                certificate.writeToParcel(dest, flags)
            }
        }
        if (properties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            properties.writeToParcel(dest, flags)
        }
        // attributes sits between properties and currentCallToAction with no flag because it is
        // non-null. Moving it would need the same move in createFromParcel.
        attributes.writeToParcel(dest, flags)
        if (currentCallToAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentCallToAction.writeToParcel(dest, flags)
        }
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(links.size)
            for (link in links) {
                link.writeToParcel(dest, flags)
            }
        }
    }

    // Reads the layout produced by writeToParcel field by field. Each read consumes the next
    // value, so the sequence of reads is itself the format.
    @Instrumented
    class Creator : Parcelable.Creator<JobProfile> {
        override fun createFromParcel(parcel: Parcel): JobProfile {
            val profileId = parcel.readInt()
            val memberId = parcel.readInt()
            // The cast relies on the next serialized object being a Date, which holds for parcels
            // written by writeToParcel.
            val lastModified = parcel.readSerializable() as Date
            val basics = JobProfileBasics.CREATOR.createFromParcel(parcel)
            val settings = JobProfileSettings.CREATOR.createFromParcel(parcel)
            var skills: ArrayList<JobSkill>? = null
            // Any non-zero flag counts as present, and the next int is then taken as the element
            // count. A count of 0 gives an empty list rather than null, and the loop runs no
            // iterations.
            if (parcel.readInt() != 0) {
                val skillsSize = parcel.readInt()
                skills = ArrayList(skillsSize)
                for (i in 0 until skillsSize) {
                    skills.add(JobSkill.CREATOR.createFromParcel(parcel))
                }
            }
            var resources: ArrayList<JobResource>? = null
            if (parcel.readInt() != 0) {
                val resourcesSize = parcel.readInt()
                resources = ArrayList(resourcesSize)
                for (i in 0 until resourcesSize) {
                    resources.add(JobResource.CREATOR.createFromParcel(parcel))
                }
            }
            var workPreference: WorkPreference? = null
            if (parcel.readInt() != 0) {
                workPreference = WorkPreference.CREATOR.createFromParcel(parcel)
            }
            var workExperiences: ArrayList<WorkExperience>? = null
            if (parcel.readInt() != 0) {
                val experiencesSize = parcel.readInt()
                workExperiences = ArrayList(experiencesSize)
                for (i in 0 until experiencesSize) {
                    workExperiences.add(WorkExperience.CREATOR.createFromParcel(parcel))
                }
            }
            var education: ArrayList<Education>? = null
            if (parcel.readInt() != 0) {
                val educationSize = parcel.readInt()
                education = ArrayList(educationSize)
                for (i in 0 until educationSize) {
                    education.add(Education.CREATOR.createFromParcel(parcel))
                }
            }
            var certificates: ArrayList<Certificate>? = null
            if (parcel.readInt() != 0) {
                val certificatesSize = parcel.readInt()
                certificates = ArrayList(certificatesSize)
                for (i in 0 until certificatesSize) {
                    certificates.add(Certificate.CREATOR.createFromParcel(parcel))
                }
            }
            var properties: JobProfileProperties? = null
            if (parcel.readInt() != 0) {
                properties = JobProfileProperties.CREATOR.createFromParcel(parcel)
            }
            // No flag is read before attributes, matching its unflagged write.
            val attributes = JobProfileAttributes.CREATOR.createFromParcel(parcel)
            var currentCallToAction: CallToActionDetails? = null
            if (parcel.readInt() != 0) {
                currentCallToAction = CallToActionDetails.CREATOR.createFromParcel(parcel)
            }
            var links: ArrayList<ActionLink>? = null
            if (parcel.readInt() != 0) {
                val linksSize = parcel.readInt()
                links = ArrayList(linksSize)
                for (i in 0 until linksSize) {
                    links.add(ActionLink.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are passed positionally in the constructor's parameter order, so this call
            // does not go through Jackson or its JSON names.
            return JobProfile(
                profileId,
                memberId,
                lastModified,
                basics,
                settings,
                skills,
                resources,
                workPreference,
                workExperiences,
                education,
                certificates,
                properties,
                attributes,
                currentCallToAction,
                links
            )
        }

        /**
         * Lets the platform allocate typed arrays of JobProfile, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<JobProfile?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds the Creator through a static field named CREATOR. @JvmField exposes this
    // companion property as that static field on JobProfile instead of a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfile> = Creator()
    }
}
