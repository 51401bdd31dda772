package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A 3D tour shown in a media viewer: its cover photo, and the tour page that opens from it.
 *
 * @param photoUrl The cover photo of the tour
 * @param threeDTourUrl The URL of the tour
 */
class ThreeDTourMedia(
    val photoUrl: String?,
    val threeDTourUrl: String?
) : ListingMedia(
    type = Type.THREE_D_TOUR,
    thumbnailUrl = photoUrl,
    fullSizeUrl = photoUrl
) {

    //region Implement Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photoUrl)
        dest.writeString(threeDTourUrl)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ThreeDTourMedia> {

            override fun createFromParcel(parcel: Parcel) =
                ThreeDTourMedia(
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<ThreeDTourMedia>(size)
        }
    }

    //endregion
}
