/*
 * Reports that a push favourite was added, with its id, its push frequency and its type. The type
 * and id also go to the base event. The parcel holds the id string, the frequency name and the
 * type int, and they are read back in that order.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.util.PushFrequency

data class OnFavouritePushAdded(
    override val favouriteId: String,
    val pushFrequency: PushFrequency,
    override val favouriteType: Int
) : UpdateFavouritesViewEvent(favouriteType, favouriteId), Parcelable {

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<OnFavouritePushAdded> = object : Parcelable.Creator<OnFavouritePushAdded> {
            override fun createFromParcel(source: Parcel): OnFavouritePushAdded =
                OnFavouritePushAdded(
                    source.readString()!!,
                    PushFrequency.valueOf(source.readString()!!),
                    source.readInt()
                )

            override fun newArray(size: Int): Array<OnFavouritePushAdded?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(favouriteId)
        // Writes the enum name, so renaming a PushFrequency constant breaks restoring events that
        // were parcelled earlier.
        dest.writeString(pushFrequency.name)
        dest.writeInt(favouriteType)
    }
}
