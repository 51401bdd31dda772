/*
 * Pairs an optional title with an optional score, bound from JSON by Jackson and carried through a
 * Parcel. The title is written directly because Parcel strings may be null, while the score is
 * preceded by a 1/0 flag that Creator checks before it reads a double.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class NextRoleTitleSuggestion @JsonCreator constructor(
    @JsonProperty("Title")
    val title: String?,
    @JsonProperty("Score")
    val score: Double?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A primitive double cannot be null, so the flag records whether a score exists. A score
        // of 0.75 writes 1 and then 0.75, while a null score writes only 0.
        if (score != null) {
            parcel.writeInt(1)
            parcel.writeDouble(score)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextRoleTitleSuggestion> = Creator()
    }
    class Creator : Parcelable.Creator<NextRoleTitleSuggestion> {
        override fun createFromParcel(parcel: Parcel) : NextRoleTitleSuggestion {
            return NextRoleTitleSuggestion(parcel.readString(), if(parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int) : Array<NextRoleTitleSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
