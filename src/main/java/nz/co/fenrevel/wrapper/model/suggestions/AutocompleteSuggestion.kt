/*
 * Holds one suggested listing title and its rank, bound by Jackson to the "Value" and "Rank" keys.
 * It passes between Android components through a hand-written Parcelable, whose write and read
 * sides must keep the same order.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A title suggested while a member types a listing title, and its rank.
 */
@Instrumented
data class AutocompleteSuggestion @JsonCreator constructor(
    @JsonProperty("Value") val value: String? = null,
    @JsonProperty("Rank") val rank: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // The marker keeps a null rank apart from a real zero: rank 0 writes 1 then 0, while null
        // writes just 0.
        if (rank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rank)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteSuggestion> = object : Parcelable.Creator<AutocompleteSuggestion> {
            // Reads value first, then the marker, and reads a rank only when the marker isn't 0.
            override fun createFromParcel(parcel: Parcel) = AutocompleteSuggestion(
                value = parcel.readString(),
                rank = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<AutocompleteSuggestion>(size)
        }
    }
}
