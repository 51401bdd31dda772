/*
 * An offered viewing slot, meaning a viewing id and its time, bound by Jackson from the JSON keys
 * ViewingId and ViewingTime. Parcelling writes the int and then the Date as a Serializable. The
 * CREATOR must read them back in that same order, or the fields would be misread.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

class ViewingTrackerViewingTime @JsonCreator constructor(
    @param:JsonProperty("ViewingId")
    val viewingId: Int,
    @param:JsonProperty("ViewingTime")
    val viewingTime: Date
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(viewingId)
            writeSerializable(viewingTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewingTrackerViewingTime> = object : Parcelable.Creator<ViewingTrackerViewingTime> {
            override fun createFromParcel(source: Parcel): ViewingTrackerViewingTime {
                val viewingId = source.readInt()
                // The cast to a non-null Date fails if the parcel held null or a value of another
                // type at this position.
                val viewingTime = source.readSerializable() as Date
                return ViewingTrackerViewingTime(viewingId, viewingTime)
            }

            override fun newArray(size: Int): Array<ViewingTrackerViewingTime?> = arrayOfNulls(size)
        }
    }
}
