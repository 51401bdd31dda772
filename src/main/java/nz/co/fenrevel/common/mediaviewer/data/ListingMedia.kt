package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Base class for defining media objects used in media viewers
 *
 * @property type An enum defining the type of media. Possible values are [ListingMedia.Type.UNSUPPORTED],
 *  [ListingMedia.Type.PHOTO], [ListingMedia.Type.VIDEO], [ListingMedia.Type.INSTAVID360],
 *  [ListingMedia.Type.COMPOSE_VIEW], and [ListingMedia.Type.THREE_D_TOUR]
 * @property instavid360Id The instavid id for the 360 view
 * @property instavid360Website The instavid website
 * @property thumbnailUrl The media thumbnail URL
 * @property fullSizeUrl The media full size URL
 */
open class ListingMedia(
    val type: Type,
    val instavid360Id: String? = null,
    private val instavid360Website: String? = null,
    val thumbnailUrl: String? = null,
    val fullSizeUrl: String? = null
) : Parcelable {

    //region Implement Parcelable

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order; createFromParcel reads them back in the same order,
     * so any change here must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(instavid360Id)
        dest.writeString(instavid360Website)
        dest.writeString(thumbnailUrl)
        dest.writeString(fullSizeUrl)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingMedia> {

            override fun createFromParcel(parcel: Parcel) =
                ListingMedia(
                    Type.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            // Fresh arrays hold only nulls; the framework fills them.
            override fun newArray(size: Int) = arrayOfNulls<ListingMedia>(size)
        }
    }
    //endregion

    /**
     * Used to uniquely define media types in preparation for displaying those media items
     */
    enum class Type(val value: Int) {
        /**
         * The value field is not written to the parcel, so these numbers are not needed to restore
         * a type.
         */
        UNSUPPORTED(-1),
        PHOTO(0),
        VIDEO(1),
        INSTAVID360(2),
        COMPOSE_VIEW(3),
        THREE_D_TOUR(4)
    }
}
