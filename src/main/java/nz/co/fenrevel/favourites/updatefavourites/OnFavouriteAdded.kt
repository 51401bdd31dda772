/*
 * Describes a newly added favourite and passes its type and id to the base event. It parcels the
 * optional recent search id, the id and the email frequency name as strings, then the type int.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.util.EmailFrequency

data class OnFavouriteAdded(
	val recentSearchId: String?,
	override val favouriteId: String,
	val emailFrequency: EmailFrequency,
	override val favouriteType: Int
) : UpdateFavouritesViewEvent(favouriteType, favouriteId), Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(recentSearchId)
		dest.writeString(favouriteId)
		dest.writeString(emailFrequency.name)
		dest.writeInt(favouriteType)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<OnFavouriteAdded> {
			override fun createFromParcel(parcel: Parcel): OnFavouriteAdded {
				// Reads follow the exact write order. recentSearchId is read without !! because
				// writeString and readString carry null through, while the id and frequency name
				// must be non-null.
				return OnFavouriteAdded(
					parcel.readString(),
					parcel.readString()!!,
					EmailFrequency.valueOf(parcel.readString()!!),
					parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<OnFavouriteAdded?> {
				return arrayOfNulls(size)
			}
		}
	}
}
