/*
 * Holds one named attribute of a listing, bound from JSON by Jackson, and writes it into a Parcel
 * as four strings in a fixed order. writeToParcel and Creator.createFromParcel must list the
 * fields in the same sequence, because the parcel carries no field names.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingAttribute @JsonCreator constructor(
        @JsonProperty("Name") val name: String,
        @JsonProperty("DisplayName") val displayName: String? = null,
        @JsonProperty("Value") val value: String? = null,
        @JsonProperty("Unit") val unit: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(displayName)
        dest.writeString(value)
        dest.writeString(unit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingAttribute> = Creator()
    }

    class Creator : Parcelable.Creator<ListingAttribute> {
        override fun createFromParcel(parcel: Parcel) =
                ListingAttribute(parcel.readString()!!, parcel.readString(),
                        parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ListingAttribute>(size)
    }
}
