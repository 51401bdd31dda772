/*
 * Holds a skill suggestion read from JSON, makes it Parcelable through PaperParcel-generated code,
 * and converts it into a JobSkill.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@PaperParcel
@Instrumented
@Suppress("VariableNaming")
data class SkillSuggestion @JsonCreator constructor(
    @JsonProperty("SkillSuggestionId")
    val SkillSuggestionId: Int,
    @JsonProperty("Name")
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkillSuggestion> = PaperParcelSkillSuggestion.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSkillSuggestion.writeToParcel(this, dest, flags)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The suggestion id is passed as both of JobSkill's first two arguments, and the status is
     * always CURRENT.
     */
    fun toJobSkill(): JobSkill =
        JobSkill(SkillSuggestionId, SkillSuggestionId, name, JobSkillStatus.CURRENT)
}
