/*
 * Reports that the email frequency of the favourite identified by favouriteId has changed. The
 * favouriteId goes to the base event by name, and parcelling stores two strings in a fixed order.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.util.EmailFrequency

data class OnEmailFrequencyUpdated(
    override val favouriteId: String,
    val emailFrequency: EmailFrequency
) : UpdateFavouritesViewEvent(favouriteId = favouriteId), Parcelable {

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<OnEmailFrequencyUpdated> = object : Parcelable.Creator<OnEmailFrequencyUpdated> {
            override fun createFromParcel(source: Parcel): OnEmailFrequencyUpdated {
                // Reads must follow the order used in writeToParcel, with the id first and then
                // the frequency name. The !! throws if either string comes back null.
                return OnEmailFrequencyUpdated(
                    source.readString()!!,
                    EmailFrequency.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<OnEmailFrequencyUpdated?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(favouriteId)
        // Stores the constant's name rather than its ordinal, so restoring depends on that name
        // still existing in EmailFrequency.
        parcel.writeString(emailFrequency.name)
    }
}
