/*
 * Holds a unit's name, display name and conversion multiplier from JSON, and parcels them in that
 * order. The two strings go through writeString, and the nullable multiplier is prefixed by a
 * presence int.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A unit an attribute value can be given in (e.g. km), and how it converts.
 */
@Instrumented
data class AttributeUnit @JsonCreator constructor(
    @JsonProperty("Name") val name: String?,
    @JsonProperty("DisplayName") val displayName: String?,
    @JsonProperty("Multiplier") val multiplier: Double?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(displayName)
        // For example, a multiplier of 1000.0 writes 1 then the double, while null writes only 0;
        // the reader checks that int before calling readDouble, so the two stay aligned.
        if (multiplier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(multiplier)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeUnit> = object : Parcelable.Creator<AttributeUnit> {
            // The arguments read name, displayName, then the multiplier marker, the same order
            // writeToParcel uses.
            override fun createFromParcel(parcel: Parcel) = AttributeUnit(
                name = parcel.readString(),
                displayName = parcel.readString(),
                multiplier = if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<AttributeUnit>(size)
        }
    }
}
