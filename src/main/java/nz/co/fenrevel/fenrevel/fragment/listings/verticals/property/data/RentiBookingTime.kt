/*
 * Holds a booking time range as a Parcelable value. Two instances are equal when both start and
 * end times match. Each Date is written as a Serializable, and CREATOR reads them back in the same
 * order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class RentiBookingTime(
    val startTime: Date,
    val endTime: Date
) : Parcelable {
    /**
     * equals and hashCode use the same two fields, so equal ranges hash alike in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RentiBookingTime) return false

        if (startTime != other.startTime)
            return false
        return endTime == other.endTime
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "RentiBookingTime(startTime=$startTime, endTime=$endTime)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, start then end, must match the read order in createFromParcel, or the two
     * times come back swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startTime)
        out.writeSerializable(endTime)
    }

    class Creator : Parcelable.Creator<RentiBookingTime> {
        override fun createFromParcel(parcel: Parcel) =
            RentiBookingTime(
                startTime = parcel.readSerializable() as Date,
                endTime = parcel.readSerializable() as Date
            )

        override fun newArray(size: Int) = arrayOfNulls<RentiBookingTime>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RentiBookingTime> = Creator()
    }
}
