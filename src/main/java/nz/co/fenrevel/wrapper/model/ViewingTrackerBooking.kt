/*
 * A booked viewing, meaning a viewing id, its time and the listing it belongs to. Jackson builds
 * it from JSON keys ViewingId, ViewingTime and ListingId. Parcelable support lets it pass between
 * Android components, with writeToParcel and the CREATOR reading the fields back in the same
 * order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

class ViewingTrackerBooking @JsonCreator constructor(
    @param:JsonProperty("ViewingId")
    val viewingId: Int,
    @param:JsonProperty("ViewingTime")
    val viewingTime: Date,
    @param:JsonProperty("ListingId")
    val listingId: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order int, Date, String must match createFromParcel exactly, and the Date goes through
     * Java serialization.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(viewingId)
            writeSerializable(viewingTime)
            writeString(listingId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewingTrackerBooking> = object : Parcelable.Creator<ViewingTrackerBooking> {
            override fun createFromParcel(source: Parcel): ViewingTrackerBooking {
                val viewingId = source.readInt()
                val viewingTime = source.readSerializable() as Date
                // The !! means a parcel holding a null listing id fails here with a
                // NullPointerException.
                val listingId = source.readString()!!
                return ViewingTrackerBooking(viewingId, viewingTime, listingId)
            }

            override fun newArray(size: Int): Array<ViewingTrackerBooking?> = arrayOfNulls(size)
        }
    }
}
