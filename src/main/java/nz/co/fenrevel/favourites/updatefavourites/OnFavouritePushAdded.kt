/*
 * Describes a favourite added with push notifications and passes its type and id to the base
 * event. It parcels the id and the push frequency name as strings, then the type int.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.util.PushFrequency

data class OnFavouritePushAdded(
	override val favouriteId: String,
	val pushFrequency: PushFrequency,
	override val favouriteType: Int
) : UpdateFavouritesViewEvent(favouriteType, favouriteId), Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(favouriteId)
		dest.writeString(pushFrequency.name)
		dest.writeInt(favouriteType)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<OnFavouritePushAdded> {
			override fun createFromParcel(parcel: Parcel): OnFavouritePushAdded {
				// Fields are read in write order; !! throws on a null id or name, and valueOf
				// rejects a name that is not a PushFrequency constant.
				return OnFavouritePushAdded(
					parcel.readString()!!,
					PushFrequency.valueOf(parcel.readString()!!),
					parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<OnFavouritePushAdded?> {
				return arrayOfNulls(size)
			}
		}
	}
}
