/*
 * Carries a favourite's new push frequency, forwarding the id to the base event and parcelling the
 * id, then the enum constant's name, as strings.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.util.PushFrequency

data class OnPushFrequencyUpdated(
	override val favouriteId: String,
	val pushFrequency: PushFrequency
) : UpdateFavouritesViewEvent(favouriteId = favouriteId), Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(favouriteId)
		dest.writeString(pushFrequency.name)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<OnPushFrequencyUpdated> {
			override fun createFromParcel(parcel: Parcel): OnPushFrequencyUpdated {
				// valueOf maps the stored name back to its constant and throws
				// IllegalArgumentException if no PushFrequency constant has that name.
				return OnPushFrequencyUpdated(
					parcel.readString()!!,
					PushFrequency.valueOf(parcel.readString()!!)
				)
			}

			override fun newArray(size: Int): Array<OnPushFrequencyUpdated?> {
				return arrayOfNulls(size)
			}
		}
	}
}
