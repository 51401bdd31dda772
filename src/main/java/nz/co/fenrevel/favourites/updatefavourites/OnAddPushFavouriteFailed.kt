/*
 * Represents a failed push-favourite add as one stateless singleton that can cross a Parcel, using
 * a single marker int.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Parcel
import android.os.Parcelable

object OnAddPushFavouriteFailed : UpdateFavouritesViewEvent(), Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}

	@JvmField
	val CREATOR = object : Parcelable.Creator<OnAddPushFavouriteFailed> {
		override fun createFromParcel(parcel: Parcel): OnAddPushFavouriteFailed {
			// Reads the marker int and discards it, so the read stays aligned with the write.
			parcel.readInt()
			return OnAddPushFavouriteFailed
		}

		override fun newArray(size: Int): Array<OnAddPushFavouriteFailed?> {
			return arrayOfNulls(size)
		}
	}
}
