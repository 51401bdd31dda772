/*
 * Carries the role-title matches suggested as a job profile's next role, which Jackson
 * deserializes from RoleTitleMatches and which are flattened into a Parcel by hand. The list is
 * written as a presence flag, then a count, then each element, and the Creator reads them back in
 * that same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobProfileNextRoleSuggestions @JsonCreator constructor(
    @JsonProperty("RoleTitleMatches")
    val roleTitleMatches: List<NextRoleTitleSuggestion>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only a 0, while an empty list writes 1 then 0, so the two stay
        // distinct after a round trip.
        roleTitleMatches.let { parcel.writeInt(if (it == null) 0 else 1); if (it != null) { parcel.writeInt(it.size); it.forEach { it.writeToParcel(parcel, flags) } } }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileNextRoleSuggestions> = Creator()
    }

    class Creator : Parcelable.Creator<JobProfileNextRoleSuggestions> {
        override fun createFromParcel(parcel: Parcel): JobProfileNextRoleSuggestions =
            JobProfileNextRoleSuggestions(
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<NextRoleTitleSuggestion>(size).apply {
                        // Each element reads its own fields from the shared parcel position, so
                        // the count must equal the number of elements that were written.
                        repeat(size) { add(NextRoleTitleSuggestion.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )

        override fun newArray(size: Int): Array<JobProfileNextRoleSuggestions?> =
            arrayOfNulls(size)
    }
}
