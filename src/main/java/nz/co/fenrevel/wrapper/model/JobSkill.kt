/*
 * Carries one skill entry of a job profile, which Jackson reads from capitalised JSON keys and
 * which is written to an Android Parcel by hand. The two ids and the status are optional, so each
 * one is preceded by a 0/1 marker. CREATOR reads that marker before deciding whether to read the
 * value.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A skill on a job profile; the status says whether the member added it or it was suggested.
 */
@Instrumented
data class JobSkill @JsonCreator constructor(
    @JsonProperty("SkillId") val skillId: Int?,
    @JsonProperty("MasterSkillId") val masterSkillId: Int?,
    @JsonProperty("Name") val name: String,
    @JsonProperty("Status") val status: JobSkillStatus? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (skillId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(skillId)
        }
        if (masterSkillId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(masterSkillId)
        }
        dest.writeString(name)
        // Status is written by its constant name, not by its API number. For example, CURRENT
        // writes 1 and then the string CURRENT, while a null status writes only 0.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobSkill> = object : Parcelable.Creator<JobSkill> {
            // Arguments are read in the order they are written, which matches writeToParcel. For
            // example, skillId null, masterSkillId 7, name "Welding" and no status arrive as 0, 1,
            // 7, "Welding", 0. name is non-null, so the parcel must hold a string at that point.
            override fun createFromParcel(parcel: Parcel) = JobSkill(
                skillId = if (parcel.readInt() == 0) null else parcel.readInt(),
                masterSkillId = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString()!!,
                status = if (parcel.readInt() == 0) null else JobSkillStatus.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<JobSkill>(size)
        }
    }
}
