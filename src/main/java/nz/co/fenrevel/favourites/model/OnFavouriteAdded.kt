/*
 * Event for a newly added favourite, carrying its email and push frequencies and an optional
 * recent search id. It is made Parcelable by hand, so the Parcel constructor and writeToParcel
 * must keep the same field order.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

data class OnFavouriteAdded(
    val recentSearchId: String?,
    override val favouriteId: String,
    val emailFrequency: EmailFrequency,
    val pushFrequency: PushFrequency,
    override val favouriteType: Int
) : UpdateFavouritesViewEvent(favouriteType = favouriteType, favouriteId = favouriteId), Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them. The frequencies are rebuilt with
     * valueOf from the stored enum name, which throws on an unknown name. Only recentSearchId may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        EmailFrequency.valueOf(parcel.readString()!!),
        PushFrequency.valueOf(parcel.readString()!!),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recentSearchId)
        parcel.writeString(favouriteId)
        parcel.writeString(emailFrequency.name)
        parcel.writeString(pushFrequency.name)
        parcel.writeInt(favouriteType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OnFavouriteAdded> {
        override fun createFromParcel(parcel: Parcel): OnFavouriteAdded = OnFavouriteAdded(parcel)
        override fun newArray(size: Int): Array<OnFavouriteAdded?> = arrayOfNulls(size)
    }
}
