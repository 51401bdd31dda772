/*
 * Wraps a Throwable as a parcelable error event by writing it with Java serialization and
 * rebuilding it from the parcel on read.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Parcel
import android.os.Parcelable

data class OnError(
	private val throwable: Throwable
) : UpdateFavouritesViewEvent(), Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(throwable)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<OnError> {
			override fun createFromParcel(parcel: Parcel): OnError {
				// The deserialized value is cast back to Throwable; any other value fails the
				// cast.
				return OnError(parcel.readSerializable() as Throwable)
			}

			override fun newArray(size: Int): Array<OnError?> {
				return arrayOfNulls(size)
			}
		}
	}
}
