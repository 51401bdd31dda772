/*
 * Carries an update-favourites screen's options, labels, selected email and push indices and
 * search identifiers, and flattens them into an Android Parcel. writeToParcel writes every field
 * in declaration order, and the nested Creator, exposed through CREATOR, reads them back in that
 * same order.
 */
package nz.co.fenrevel.favourites.updatefavourites.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.util.SearchType

data class UpdateFavouritesData(
    val options: Array<String?> = arrayOf(),
    val optionsValuesEmail: IntArray = intArrayOf(),
    val optionsValuesPush: IntArray = intArrayOf(),
    var title: String = "",
    val subtitle: String = "",
    val ctaTitle: String = "",
    var selectedIndexEmail: Int = 0,
    var selectedIndexPush: Int = 0,
    val searchItemType: String = SearchType.GENERAL.stringValue,
    val searchString: String = "",
    val isFavourite: Boolean = false,
    val recentSearchId: String = "",
    val favouriteId: Int = 0,
    val labelPlaceholder: String = ""
) : Parcelable {

    /**
     * Write order is the wire format, so a write added, removed or moved without the matching read
     * in createFromParcel shifts every later field.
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
        // True is written as 1 and false as 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeString(recentSearchId)
        dest.writeInt(favouriteId)
        dest.writeString(labelPlaceholder)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateFavouritesData> {
        /**
         * The !! assertions hold because no written string or array field is null; only entries
         * inside options may be null.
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
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpdateFavouritesData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateFavouritesData> = Creator()
    }
}
