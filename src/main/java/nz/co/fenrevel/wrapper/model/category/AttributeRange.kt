/*
 * Holds an attribute's lower and upper bounds as strings, filled from JSON through the
 * @JsonCreator constructor, and parcels them as two strings, lower then upper.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The lowest and highest value an attribute accepts.
 */
@Instrumented
data class AttributeRange @JsonCreator constructor(
    @JsonProperty("Lower") val lower: String?,
    @JsonProperty("Upper") val upper: String?
) : Parcelable {

    /**
     * Returns 0 because neither field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records null itself, so these strings need no extra marker; the CREATOR
        // reads lower before upper to match.
        dest.writeString(lower)
        dest.writeString(upper)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeRange> = object : Parcelable.Creator<AttributeRange> {
            override fun createFromParcel(parcel: Parcel) = AttributeRange(
                lower = parcel.readString(),
                upper = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AttributeRange>(size)
        }
    }
}
