/*
 * Holds the options, labels, selections and search identity for the favourite-update dialogs so
 * they can travel in a Parcel. writeToParcel and the CREATOR's createFromParcel form a pair: one
 * writes all thirteen fields in declaration order, the other reads them back in that order.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * The two var selected indices point into optionsValuesEmail and optionsValuesPush and are the
 * only mutable fields.
 */
data class UpdateFavouritesData(
    val options: Array<String> = emptyArray(),
    val optionsValuesEmail: IntArray = intArrayOf(),
    val optionsValuesPush: IntArray = intArrayOf(),
    val title: String = "",
    val subtitle: String = "",
    val ctaTitle: String = "",
    var selectedIndexEmail: Int = 0,
    var selectedIndexPush: Int = 0,
    val searchItemType: String = SearchType.GENERAL.stringValue,
    val searchString: String = "",
    val isFavourite: Boolean = false,
    val recentSearchId: String = "",
    val favouriteId: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel reads are positional, so any change to this write order must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(options)
        dest.writeIntArray(optionsValuesEmail)
        dest.writeIntArray(optionsValuesPush)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(ctaTitle)
        dest.writeInt(selectedIndexEmail)
        dest.writeInt(selectedIndexPush)
        dest.writeString(searchItemType)
        dest.writeString(searchString)
        // The Boolean goes out as 1 or 0 and is read back as != 0.
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeString(recentSearchId)
        dest.writeInt(favouriteId)
    }

    companion object CREATOR : Parcelable.Creator<UpdateFavouritesData> {
        /**
         * The constructor arguments follow the write order. The !! asserts hold because every
         * string and array written came from a non-null property.
         */
        override fun createFromParcel(parcel: Parcel): UpdateFavouritesData {
            return UpdateFavouritesData(
                parcel.createStringArray()!!,
                parcel.createIntArray()!!,
                parcel.createIntArray()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpdateFavouritesData?> {
            return arrayOfNulls(size)
        }
    }
}
