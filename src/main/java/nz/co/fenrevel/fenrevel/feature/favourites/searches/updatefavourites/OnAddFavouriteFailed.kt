/*
 * Signals that adding a favourite failed, as one shared object that can be carried in a Parcel.
 * Writing puts a single int into the parcel and reading takes it out again, so the event carries
 * no data of its own.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Parcel
import android.os.Parcelable

object OnAddFavouriteFailed : UpdateFavouritesViewEvent(), Parcelable {

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.OnAddFavouriteFailed> = object : Parcelable.Creator<nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.OnAddFavouriteFailed> {
        override fun createFromParcel(source: Parcel): nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.OnAddFavouriteFailed =
            source.readInt().run { nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.OnAddFavouriteFailed }

        override fun newArray(size: Int): Array<nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.OnAddFavouriteFailed?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int must stay in step with the single readInt in createFromParcel.
        dest.writeInt(1)
    }
}
