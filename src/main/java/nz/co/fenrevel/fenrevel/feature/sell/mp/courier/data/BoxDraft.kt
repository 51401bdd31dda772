/*
 * Holds a courier box draft: dimensions, pickup locality, rural and terms flags, weight option and
 * display text. Jackson builds it from JSON through the annotated constructor, and Android parcels
 * it by hand. The private Parcel constructor must read the fields in the same order and with the
 * same types that writeToParcel writes them.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class BoxDraft @JsonCreator constructor(
    @JsonProperty("Width") val width: Int = 0,
    @JsonProperty("Height") val height: Int = 0,
    @JsonProperty("Length") val length: Int = 0,
    @JsonProperty("PickupLocalityId") val pickupLocalityId: Long = -1,
    @JsonProperty("IsRural") val isRural: Boolean = false,
    @JsonProperty("IsTermsApproved") val isTermsAgreed: Boolean = false,
    @JsonProperty("WeightOption") val weightOption: Long = -1,
    @JsonProperty("BoxDetails") val boxDisplayDetails: String? = ""
) : Parcelable {
    /**
     * Reads the values by position, so adding or moving a field here without the same change in
     * writeToParcel shifts every later value. A boolean is true for any nonzero int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(length)
        parcel.writeLong(pickupLocalityId)
        // Each boolean is written as 1 or 0, the form the constructor reads back.
        parcel.writeInt(if (isRural) 1 else 0)
        parcel.writeInt(if (isTermsAgreed) 1 else 0)
        parcel.writeLong(weightOption)
        parcel.writeString(boxDisplayDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BoxDraft> {
            override fun createFromParcel(parcel: Parcel) = BoxDraft(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BoxDraft>(size)
        }

        /**
         * A shared instance holding every default: zero dimensions, -1 for both ids and empty
         * details.
         */
        val None = BoxDraft()
    }
}
