/*
 * Represents a failed add-favourite as one stateless singleton that can cross a Parcel, using a
 * single marker int.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Parcel
import android.os.Parcelable

object OnAddFavouriteFailed : UpdateFavouritesViewEvent(), Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}

	@JvmField
	val CREATOR = object : Parcelable.Creator<OnAddFavouriteFailed> {
		override fun createFromParcel(parcel: Parcel): OnAddFavouriteFailed {
			// Reads the marker int and discards it, so the parcel position matches what
			// writeToParcel wrote.
			parcel.readInt()
			return OnAddFavouriteFailed
		}

		override fun newArray(size: Int): Array<OnAddFavouriteFailed?> {
			return arrayOfNulls(size)
		}
	}
}
