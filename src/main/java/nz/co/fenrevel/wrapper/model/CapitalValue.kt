/*
 * Holds a property's capital, land and improvement values as display strings plus their update
 * date, built from JSON by Jackson and passed between Android components as a Parcelable. Writing
 * and reading must keep the same field order: date, capital, land, improvement.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class CapitalValue @JsonCreator constructor(
    @JsonProperty("UpdatedDate") val updatedDate: Date,
    @JsonProperty("CapitalValueDisplay") val capitalValueDisplay: String,
    @JsonProperty("LandValueDisplay") val landValueDisplay: String,
    @JsonProperty("ImprovementValueDisplay") val improvementValueDisplay: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The date goes through Java serialization, so reading casts readSerializable back to
        // Date.
        parcel.writeSerializable(updatedDate)
        parcel.writeString(capitalValueDisplay)
        parcel.writeString(landValueDisplay)
        parcel.writeString(improvementValueDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CapitalValue> {
        override fun createFromParcel(parcel: Parcel): CapitalValue {

            // Reads in write order, and the non-null assertions match the non-null constructor
            // parameters.
            return CapitalValue(
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CapitalValue?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapitalValue> = Creator()
    }
}
