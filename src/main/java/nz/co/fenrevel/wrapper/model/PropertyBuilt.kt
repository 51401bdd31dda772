/*
 * Wraps the decade a property was built, kept as text from the JSON field DecadeBuilt, in a
 * single-string Parcelable.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PropertyBuilt @JsonCreator constructor(
    @JsonProperty("DecadeBuilt") val decadeBuilt: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(decadeBuilt)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PropertyBuilt> {
        override fun createFromParcel(parcel: Parcel): PropertyBuilt {

            // Reads the single string written by writeToParcel; a null would fail the !!
            // assertion, though the non-null field never writes one.
            return PropertyBuilt(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PropertyBuilt?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyBuilt> = Creator()
    }
}
