/*
 * Wraps a list of viewing tracker bookings as parcelable additional info and finds a booking by
 * listing id. writeToParcel writes the booking count and then each booking in order. CREATOR reads
 * that count and then that many bookings in the same order, so the two sides must change together.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking

data class PropertyWatchlistAdditionalInfo(
    private val viewingTrackerBookings: List<ViewingTrackerBooking>,
) : AdditionalInfo {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(viewingTrackerBookings.size)
        viewingTrackerBookings.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Returns the first booking whose listingId equals the given id, or null when none matches or
     * the list is empty.
     */
    fun getBookedViewingTime(listingId: String): ViewingTrackerBooking? {
        return viewingTrackerBookings.find { viewingTrackerBooking ->
            viewingTrackerBooking.listingId == listingId
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyWatchlistAdditionalInfo> = object :
            Parcelable.Creator<PropertyWatchlistAdditionalInfo> {
            override fun createFromParcel(parcel: Parcel): PropertyWatchlistAdditionalInfo {
                val viewingTrackerBookingsSize = parcel.readInt()
                // The list is sized up front from the count read first, and the class's own class
                // loader is passed so each booking can be rebuilt.
                val viewingTrackerBookings = ArrayList<ViewingTrackerBooking?>(viewingTrackerBookingsSize).apply {
                    for (i in 0 until viewingTrackerBookingsSize) {
                        add(
                            parcel.readParcelable(PropertyWatchlistAdditionalInfo::class.java.classLoader),
                        )
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return PropertyWatchlistAdditionalInfo(viewingTrackerBookings as List<ViewingTrackerBooking>)
            }

            override fun newArray(size: Int): Array<PropertyWatchlistAdditionalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
