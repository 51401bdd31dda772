/*
 * Reports that the push frequency of the favourite identified by favouriteId has changed. The
 * parcel holds the id and then the frequency's enum name.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.util.PushFrequency

data class OnPushFrequencyUpdated(
    override val favouriteId: String,
    val pushFrequency: PushFrequency
) : UpdateFavouritesViewEvent(favouriteId = favouriteId), Parcelable {

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<OnPushFrequencyUpdated> = object : Parcelable.Creator<OnPushFrequencyUpdated> {
            // Reads in the same order as writeToParcel. Both strings are forced non-null with !!.
            override fun createFromParcel(source: Parcel): OnPushFrequencyUpdated =
                OnPushFrequencyUpdated(
                    source.readString()!!,
                    PushFrequency.valueOf(source.readString()!!)
                )

            override fun newArray(size: Int): Array<OnPushFrequencyUpdated?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(favouriteId)
        // Stores the name, not the ordinal, so reordering the constants leaves restored values
        // unchanged.
        dest.writeString(pushFrequency.name)
    }
}
