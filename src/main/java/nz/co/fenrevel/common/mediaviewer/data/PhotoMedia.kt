package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Media described by URLs to several versions of one photo.
 *
 * @constructor Creates a [PhotoMedia] object
 *
 * @param photoId Identifier of the photo
 * @param thumbnail The thumbnail URL for the photo
 * @param large The URL for the largest version of this photo
 * @param list The URL for the list version of this photo
 * @param gallery The URL for the gallery version of this photo
 * @param medium The URL for the medium version of this photo
 * @param fullSize The full size version of this photo
 */
data class PhotoMedia(
    private val photoId: String,
    private val thumbnail: String? = null,
    private val large: String? = null,
    private val list: String? = null,
    private val gallery: String? = null,
    private val medium: String? = null,
    private val fullSize: String? = null
) : ListingMedia(
    type = Type.PHOTO,
    thumbnailUrl = thumbnail,
    fullSizeUrl = fullSize
) {

    //region Implement Parcelable

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This writes only PhotoMedia's own fields, not the base fields; type, thumbnailUrl and
     * fullSizeUrl are rebuilt by the constructor from thumbnail and fullSize.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photoId)
        dest.writeString(thumbnail)
        dest.writeString(large)
        dest.writeString(list)
        dest.writeString(gallery)
        dest.writeString(medium)
        dest.writeString(fullSize)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoMedia> {

            override fun createFromParcel(parcel: Parcel) =
                PhotoMedia(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            // The array element type must match this class, not ListingMedia, for typed array
            // reads.
            override fun newArray(size: Int) = arrayOfNulls<PhotoMedia>(size)
        }
    }

    //endregion
}
