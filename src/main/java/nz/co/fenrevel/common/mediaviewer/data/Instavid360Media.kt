package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Media for an Instavid360 spinner shown in a media viewer.
 *
 * @param id The instavid id for the 360 view
 * @param instavid360Website The instavid website
 * @param thumbnailUrl The thumbnail URL of the spinner
 */
class Instavid360Media(
    id: String,
    instavid360Website: String?,
    thumbnailUrl: String?
) : ListingMedia(
    type = Type.INSTAVID360,
    instavid360Id = id,
    instavid360Website = instavid360Website,
    thumbnailUrl = thumbnailUrl
) {

    val instavidId: String = id

    val instavidWebsite: String? = instavid360Website

    //region Implement Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(instavidId)
        dest.writeString(instavidWebsite)
        dest.writeString(thumbnailUrl)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Instavid360Media> {

            override fun createFromParcel(parcel: Parcel) =
                Instavid360Media(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<Instavid360Media>(size)
        }
    }

    //endregion
}
