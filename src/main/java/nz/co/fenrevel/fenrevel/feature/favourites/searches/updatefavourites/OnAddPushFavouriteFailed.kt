/*
 * Signals that adding a push favourite failed, as one stateless shared object that can pass
 * through a Parcel. It writes a single int and reads that int back when restored.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Parcel
import android.os.Parcelable

object OnAddPushFavouriteFailed : UpdateFavouritesViewEvent(), Parcelable {

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.OnAddPushFavouriteFailed> = object : Parcelable.Creator<nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.OnAddPushFavouriteFailed> {
        override fun createFromParcel(source: Parcel): nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.OnAddPushFavouriteFailed =
            source.readInt().run { nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.OnAddPushFavouriteFailed }

        override fun newArray(size: Int): Array<nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.OnAddPushFavouriteFailed?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Paired with the single readInt above, which keeps reads and writes in the parcel the
        // same length.
        dest.writeInt(1)
    }
}
