/*
 * Reports that a favourite was added. It carries an optional recent-search id, the favourite id,
 * its email frequency and its type, and passes the type and id to the base event. The four values
 * are parcelled in a fixed order and rebuilt in that same order.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.util.EmailFrequency

data class OnFavouriteAdded(
    val recentSearchId: String?,
    override val favouriteId: String,
    val emailFrequency: EmailFrequency,
    override val favouriteType: Int
) : UpdateFavouritesViewEvent(favouriteType, favouriteId), Parcelable {

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<OnFavouriteAdded> = object : Parcelable.Creator<OnFavouriteAdded> {
            // Only recentSearchId may be restored as null. The id and the frequency name are
            // forced non-null with !!, and the type is read back as a plain int.
            override fun createFromParcel(source: Parcel): OnFavouriteAdded =
                OnFavouriteAdded(
                    source.readString(),
                    source.readString()!!,
                    EmailFrequency.valueOf(source.readString()!!),
                    source.readInt()
                )

            override fun newArray(size: Int): Array<OnFavouriteAdded?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is recent-search id, favourite id, frequency name, then type, and it
        // must match the reads in createFromParcel.
        dest.writeString(recentSearchId)
        dest.writeString(favouriteId)
        dest.writeString(emailFrequency.name)
        dest.writeInt(favouriteType)
    }
}
