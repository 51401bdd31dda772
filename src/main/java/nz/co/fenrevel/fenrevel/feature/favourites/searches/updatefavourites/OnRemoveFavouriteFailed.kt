/*
 * Signals that removing a favourite failed, as one stateless shared object. In a Parcel it is just
 * one int written and read back.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Parcel
import android.os.Parcelable

object OnRemoveFavouriteFailed : UpdateFavouritesViewEvent(), Parcelable {

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<OnRemoveFavouriteFailed> = object : android.os.Parcelable.Creator<OnRemoveFavouriteFailed> {
        override fun createFromParcel(source: Parcel): OnRemoveFavouriteFailed =
            source.readInt().run { OnRemoveFavouriteFailed }

        override fun newArray(size: Int): Array<OnRemoveFavouriteFailed?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
