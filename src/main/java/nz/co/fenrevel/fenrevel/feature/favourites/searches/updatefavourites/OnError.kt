/*
 * Wraps the Throwable behind an error as an event and moves it through a Parcel by Java
 * serialization. Writing succeeds only if the throwable, and everything it references, is
 * Serializable.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import android.os.Parcel
import android.os.Parcelable

/**
 * Error event carrying the [throwable] that caused it.
 */
data class OnError(private val throwable: Throwable) : UpdateFavouritesViewEvent(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<OnError> = object : Parcelable.Creator<OnError> {
            override fun createFromParcel(source: Parcel): OnError =
                OnError(source.readSerializable() as Throwable)

            override fun newArray(size: Int): Array<OnError?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(throwable)
    }
}
