/*
 * Pairs an optional key with an optional PhotoUrl for a listing, read from JSON through Jackson
 * and passed between Android components as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Photo @JsonCreator constructor(
        @JsonProperty("Key") val key: String? = null,
        @JsonProperty("Value") val value: PhotoUrl? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)

        // An int flag comes before the nested PhotoUrl: 0 means it is absent and nothing follows,
        // while 1 means its fields follow directly in this parcel.
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = Creator()
    }

    class Creator : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel) =
                Photo(parcel.readString(),
                        if (parcel.readInt() == 0)
                            null
                        else
                            PhotoUrl.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
    }
}
