/*
 * Carries a favourite's new email frequency as a parcelable event, forwarding the id to the base
 * event and writing the id, then the enum constant's name, as two strings.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.util.EmailFrequency

data class OnEmailFrequencyUpdated(
	override val favouriteId: String,
	val emailFrequency: EmailFrequency
) : UpdateFavouritesViewEvent(favouriteId = favouriteId), Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(favouriteId)
		dest.writeString(emailFrequency.name)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<OnEmailFrequencyUpdated> {
			override fun createFromParcel(parcel: Parcel): OnEmailFrequencyUpdated {
				// Reads happen in write order; !! throws on a null string, and valueOf throws
				// IllegalArgumentException if the stored name is not an EmailFrequency constant.
				return OnEmailFrequencyUpdated(
					parcel.readString()!!,
					EmailFrequency.valueOf(parcel.readString()!!)
				)
			}

			override fun newArray(size: Int): Array<OnEmailFrequencyUpdated?> {
				return arrayOfNulls(size)
			}
		}
	}
}
