/*
 * Holds two integer codes and an optional CertifiedPreOwned, bound from JSON by Jackson and
 * flattened into a Parcel. writeToParcel writes the two ints, then a presence flag, then the
 * nested object only when it is present, and Creator reads them in that same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.parcelableCreator

@Instrumented
data class NewCarInformation @JsonCreator constructor(
    @JsonProperty("Availability")
    val availability: Int,
    @JsonProperty("Condition")
    val condition: Int,
    @JsonProperty("CertifiedPreOwned")
    val certifiedPreOwned: CertifiedPreOwned? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(availability)
        parcel.writeInt(condition)
        // The 1/0 marker tells the reader whether any CertifiedPreOwned data follows, because a
        // null leaves nothing in the parcel to detect.
        if (certifiedPreOwned != null) {
            parcel.writeInt(1)
            certifiedPreOwned.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCarInformation> = Creator()
    }
    class Creator : Parcelable.Creator<NewCarInformation> {
        override fun createFromParcel(parcel: Parcel) : NewCarInformation {
            // Arguments are evaluated left to right, so the reads match the write order. A flag of
            // 0 gives null, and any other value passes the rest of the parcel to
            // CertifiedPreOwned's creator.
            return NewCarInformation(parcel.readInt(), parcel.readInt(),
                if(parcel.readInt() == 0) null else parcelableCreator<CertifiedPreOwned>().createFromParcel(parcel))
        }

        override fun newArray(size: Int) : Array<NewCarInformation?> {
            return arrayOfNulls(size)
        }
    }
}
