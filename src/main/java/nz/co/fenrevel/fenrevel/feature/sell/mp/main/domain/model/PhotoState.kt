/*
 * Holds one listing photo's path, ids, status, file name and delete selection, and can be carried
 * both by kotlinx serialization and by Android Parcel. Serialization skips the compressed image
 * strings and the bitmap because they are @Transient, but the Parcel form writes and restores
 * them. writeToParcel and CREATOR.createFromParcel must handle fields in the same order. The
 * companion factories build states for newly picked photos or for photos with a known id and
 * status.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PhotoState(
    val imagePath: String,
    val photoId: Int? = null,
    val tempPhotoId: Int = -1,
    @Transient private val compressedJpgImage: String? = null,
    @Transient val compressedPngImage: String? = null,
    @Transient private val bitmap: Bitmap? = null,
    val photoStatus: PhotoStatus = PhotoStatus.CREATED,
    val fileName: String? = null,
    val isSelectedForDelete: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcel reads are positional, so any field added, removed or reordered here must change
     * identically in createFromParcel.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(imagePath)
        // A presence flag precedes the optional photo id.
        if (photoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photoId)
        }
        parcel.writeInt(tempPhotoId)
        parcel.writeString(compressedJpgImage)
        parcel.writeString(compressedPngImage)
        parcel.writeParcelable(bitmap, flags)
        parcel.writeString(photoStatus.name) // Serializing the enum via its name.
        parcel.writeString(fileName)
        parcel.writeInt(if (isSelectedForDelete) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoState> =
            object : Parcelable.Creator<PhotoState> {
                override fun createFromParcel(parcel: Parcel): PhotoState {
                    // Arguments are evaluated top to bottom, matching the write order. For
                    // photoId, a flag of 0 gives null, while 1 makes the next int the id. A null
                    // imagePath or status name throws on the non-null assertion. An unknown status
                    // name makes valueOf throw IllegalArgumentException.
                    return PhotoState(
                        imagePath = parcel.readString()!!,
                        photoId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        tempPhotoId = parcel.readInt(),
                        compressedJpgImage = parcel.readString(),
                        compressedPngImage = parcel.readString(),
                        bitmap = parcel.readParcelable(PhotoState::class.java.classLoader),
                        photoStatus = PhotoStatus.valueOf(parcel.readString()!!),
                        fileName = parcel.readString(),
                        isSelectedForDelete = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<PhotoState?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * A freshly picked photo has no photoId, keeps index as tempPhotoId, and starts at
         * SETPHOTO.
         */
        fun createPhotoFromUri(
            imageUri: String,
            index: Int,
        ) = PhotoState(
            imagePath = imageUri,
            tempPhotoId = index,
            photoStatus = PhotoStatus.SETPHOTO,
        )

        /**
         * position is stored as tempPhotoId.
         */
        fun createPhoto(
            imagePath: String,
            photoId: Int?,
            position: Int,
            status: PhotoStatus,
        ) = PhotoState(
            imagePath = imagePath,
            photoId = photoId,
            tempPhotoId = position,
            photoStatus = status,
        )
    }
}
