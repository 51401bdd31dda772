/*
 * Event for a seller added as a favourite, holding its Store and email frequency. It uses
 * hand-written Parcelable code whose read order must match the write order in writeToParcel.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.util.EmailFrequency

data class OnSellerAddedToFavourites(
    override val favouriteId: String,
    val store: Store,
    val emailFrequency: EmailFrequency,
    override val favouriteType: Int
) : UpdateFavouritesViewEvent(favouriteType = favouriteType, favouriteId = favouriteId), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(OnSellerAddedToFavourites::class.java.classLoader)!!,
        EmailFrequency.valueOf(parcel.readString()!!),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(favouriteId)
        // Passing flags on keeps the caller's write flags for the nested Store.
        parcel.writeParcelable(store, flags)
        parcel.writeString(emailFrequency.name)
        parcel.writeInt(favouriteType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OnSellerAddedToFavourites> {
        override fun createFromParcel(parcel: Parcel): OnSellerAddedToFavourites = OnSellerAddedToFavourites(parcel)
        override fun newArray(size: Int): Array<OnSellerAddedToFavourites?> = arrayOfNulls(size)
    }
}
