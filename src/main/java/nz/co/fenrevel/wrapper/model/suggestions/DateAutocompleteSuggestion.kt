/*
 * Holds one date suggestion that Jackson reads from JSON, and makes it a Parcelable so it can pass
 * between Android components. The Parcel constructor must read the fields in the same order
 * writeToParcel writes them (date, value, then rank), because a Parcel is read back strictly in
 * sequence.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

@Instrumented
data class DateAutocompleteSuggestion @JsonCreator constructor(
    @JsonProperty("DateTime") val date: Date? = null,
    @JsonProperty("Value") val value: String? = null,
    @JsonProperty("Rank") val rank: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeString(value)
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateAutocompleteSuggestion> {
        override fun createFromParcel(parcel: Parcel): DateAutocompleteSuggestion {
            return DateAutocompleteSuggestion(parcel)
        }

        override fun newArray(size: Int): Array<DateAutocompleteSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
