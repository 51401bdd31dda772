/*
 * Signals that a favourite was removed, carrying only its id, which is forwarded to the base event
 * and parcelled as a single string.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Parcel
import android.os.Parcelable

data class OnFavouriteRemoved(
	override val favouriteId: String
) : UpdateFavouritesViewEvent(favouriteId = favouriteId), Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(favouriteId)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<OnFavouriteRemoved> {
			override fun createFromParcel(parcel: Parcel): OnFavouriteRemoved {
				// !! throws if the parcel holds a null string here instead of the written id.
				return OnFavouriteRemoved(parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<OnFavouriteRemoved?> {
				return arrayOfNulls(size)
			}
		}
	}
}
