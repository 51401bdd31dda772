/*
 * Reports that the favourite with the given id was removed. The id goes to the base event by name
 * and is parcelled as a single string.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Parcel
import android.os.Parcelable

data class OnFavouriteRemoved(
    override val favouriteId: String
) : UpdateFavouritesViewEvent(favouriteId = favouriteId), Parcelable {

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<OnFavouriteRemoved> = object : Parcelable.Creator<OnFavouriteRemoved> {
            // Reads the single string written below. The !! throws if that string is null.
            override fun createFromParcel(source: Parcel): OnFavouriteRemoved = OnFavouriteRemoved(source.readString()!!)
            override fun newArray(size: Int): Array<OnFavouriteRemoved?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written, matching the single read in createFromParcel.
        dest.writeString(favouriteId)
    }
}
