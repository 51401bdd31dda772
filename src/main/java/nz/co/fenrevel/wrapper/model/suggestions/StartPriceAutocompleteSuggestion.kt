/*
 * Holds a suggested start price range with a display value and rank, mapped from JSON by Jackson
 * and parcelable for passing between Android components. The parcel layout is lower, upper, value,
 * rank, and each nullable number is guarded by its own 0/1 flag. The constructor must read in
 * exactly the order writeToParcel writes.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class StartPriceAutocompleteSuggestion @JsonCreator constructor(
    @JsonProperty("LowerPrice") val lower: Double? = null,
    @JsonProperty("UpperPrice") val upper: Double? = null,

    @JsonProperty("Value") val value: String? = null,
    @JsonProperty("Rank") val rank: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lower == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lower)
        }
        if (upper == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(upper)
        }
        // value needs no flag because Parcel strings encode null themselves.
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

    companion object CREATOR : Parcelable.Creator<StartPriceAutocompleteSuggestion> {
        override fun createFromParcel(parcel: Parcel): StartPriceAutocompleteSuggestion {
            return StartPriceAutocompleteSuggestion(parcel)
        }

        override fun newArray(size: Int): Array<StartPriceAutocompleteSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
