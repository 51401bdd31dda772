/*
 * Models one photo's path, its ids, upload status and delete selection, and turns that into a
 * PhotoViewState whose flags and progress all come from the current PhotoStatus. Equality compares
 * by server photoId when both sides have one and by tempPhotoId otherwise. The class writes itself
 * to a Parcel field by field, and Creator reads the fields back in that same order. The three
 * @Transient fields are skipped by kotlinx serialization but still go into the Parcel.
 */
package nz.co.fenrevel.photopicker.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** Model object representing a photo. */
@Serializable
@Instrumented
data class PhotoState(
    val imagePath: String,
    val photoId: Long? = null,
    var tempPhotoId: Int = -1,
    @Transient val compressedJpgImage: String? = null,
    @Transient val compressedPngImage: String? = null,
    @Transient val bitmap: Bitmap? = null,
    var photoStatus: PhotoStatus = PhotoStatus.CREATED,
    val fileName: String? = null,
    var isSelectedForDelete: Boolean = false
) : Parcelable {

    /**
     * Uses tempPhotoId as the position; toPhotoViewStateWithIndex derives the same flags but takes
     * the position from the caller.
     */
    fun toPhotoViewState(): PhotoViewState {
        // Only a finished upload or a failed one can be deleted, so a photo still moving through
        // the pipeline cannot.
        val canDelete = photoStatus == PhotoStatus.UPLOADED || photoStatus == PhotoStatus.SET_PHOTO_FAILED_UPLOAD
        // A photo selected for delete always shows the overlay, whatever its status.
        val canShowSelectedOverlay = if (isSelectedForDelete) {
            true
        } else {
            canShowSelectedOverlay(photoStatus)
        }
        val canShowErrorOverlay = photoStatus == PhotoStatus.SET_PHOTO_FAILED_UPLOAD
        val isUploadInProgress = isUploadInProgress(status = photoStatus)
        val uploadProgressWeight = getUploadProgressWeight(status = photoStatus)

        return PhotoViewState(
            imagePath = imagePath,
            position = tempPhotoId,
            canDelete = canDelete,
            isSelectedForDeletion = isSelectedForDelete,
            shouldShowOverlay = canShowSelectedOverlay,
            isUploadFailed = canShowErrorOverlay,
            isUploadInProgress = isUploadInProgress,
            progressWeight = uploadProgressWeight
        )
    }

    fun toPhotoViewStateWithIndex(index: Int): PhotoViewState {
        val canDelete = photoStatus == PhotoStatus.UPLOADED || photoStatus == PhotoStatus.SET_PHOTO_FAILED_UPLOAD
        val canShowSelectedOverlay = if (isSelectedForDelete) {
            true
        } else {
            canShowSelectedOverlay(photoStatus)
        }
        val canShowErrorOverlay = photoStatus == PhotoStatus.SET_PHOTO_FAILED_UPLOAD
        val isUploadInProgress = isUploadInProgress(status = photoStatus)
        val uploadProgressWeight = getUploadProgressWeight(status = photoStatus)

        return PhotoViewState(
            imagePath = imagePath,
            position = index,
            canDelete = canDelete,
            isSelectedForDeletion = isSelectedForDelete,
            shouldShowOverlay = canShowSelectedOverlay,
            isUploadFailed = canShowErrorOverlay,
            isUploadInProgress = isUploadInProgress,
            progressWeight = uploadProgressWeight
        )
    }

    /**
     * True only for SETPHOTO through UPLOAD_IN_PROGRESS. Because the when covers every
     * PhotoStatus, adding a status breaks compilation until it is mapped here.
     */
    private fun canShowSelectedOverlay(status: PhotoStatus): Boolean {
        return when (status) {
            PhotoStatus.CREATED -> false
            PhotoStatus.SETPHOTO -> true
            PhotoStatus.SAVING -> true
            PhotoStatus.SAVED_LOCALLY -> true
            PhotoStatus.UPLOAD_IN_PROGRESS -> true
            PhotoStatus.UPLOADED -> false
            PhotoStatus.SET_PHOTO_FAILED_UPLOAD -> false
        }
    }

    /**
     * Returns true for exactly the same statuses as canShowSelectedOverlay, so the overlay and the
     * progress indicator always appear together unless the photo is selected for delete.
     */
    private fun isUploadInProgress(status: PhotoStatus): Boolean {
        return when (status) {
            PhotoStatus.CREATED -> false
            PhotoStatus.SETPHOTO -> true
            PhotoStatus.SAVING -> true
            PhotoStatus.SAVED_LOCALLY -> true
            PhotoStatus.UPLOAD_IN_PROGRESS -> true
            PhotoStatus.UPLOADED -> false
            PhotoStatus.SET_PHOTO_FAILED_UPLOAD -> false
        }
    }

    /**
     * Scales the status code to a 0–1 weight, for example SAVING 20 gives 0.2f and
     * UPLOAD_IN_PROGRESS 80 gives 0.8f. CREATED, UPLOADED and SET_PHOTO_FAILED_UPLOAD return 0f,
     * so their codes of -1, 100 and -2 never reach the view.
     */
    private fun getUploadProgressWeight(status: PhotoStatus): Float {
        return when (status) {
            PhotoStatus.CREATED -> 0f
            PhotoStatus.SETPHOTO -> status.status / 100.0f
            PhotoStatus.SAVING -> status.status / 100.0f
            PhotoStatus.SAVED_LOCALLY -> status.status / 100.0f
            PhotoStatus.UPLOAD_IN_PROGRESS -> status.status / 100.0f
            PhotoStatus.UPLOADED -> 0f
            PhotoStatus.SET_PHOTO_FAILED_UPLOAD -> 0f
        }
    }

    /**
     * Builds a full view state on each call just to report canDelete.
     */
    override fun toString(): String {
        return "photoId= $photoId tempPhotoId= $tempPhotoId imagePath= $imagePath photoStatus= $photoStatus " +
            "fileName= $fileName isSelectedForDelete= $isSelectedForDelete canDelete= ${toPhotoViewState().canDelete}"
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PhotoState) return false
        // When either photoId is null, the ids compare by tempPhotoId, so a photo that has a
        // server id can equal one that does not if their temp ids match. imagePath and the image
        // fields never take part.
        val areEqual = if (this.photoId != null && other.photoId != null) {
            photoId == other.photoId
        } else {
            tempPhotoId == other.tempPhotoId
        }
        return (
            areEqual &&
                photoStatus == other.photoStatus &&
                isSelectedForDelete == other.isSelectedForDelete &&
                fileName == other.fileName
            )
    }

    /**
     * Hashes only the fields that equals always compares; both ids are left out because equals
     * chooses between them per pair.
     */
    override fun hashCode(): Int {
        var result = photoStatus.hashCode()
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + isSelectedForDelete.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, or every later
     * field is read from the wrong offset.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imagePath)
        // The 0 or 1 flag tells the reader whether a long follows, so a null photoId is kept as
        // null.
        if (photoId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(photoId)
        }
        dest.writeInt(tempPhotoId)
        dest.writeString(compressedJpgImage)
        dest.writeString(compressedPngImage)
        dest.writeParcelable(bitmap, flags)
        // The status is stored by name, so renaming an enum constant makes PhotoStatus.valueOf
        // throw on any Parcel written under the old name.
        dest.writeString(photoStatus.name)
        dest.writeString(fileName)
        dest.writeInt(if (isSelectedForDelete) 1 else 0)
    }

    @Instrumented
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoState> = Creator()

        /**
         * A newly picked photo starts with no server id and with SETPHOTO status, so its view
         * state shows the overlay and a progress weight of 0.01f.
         */
        fun createPhotoFromUri(imageUri: String, index: Int): PhotoState {
            return PhotoState(
                imagePath = imageUri,
                tempPhotoId = index,
                photoStatus = PhotoStatus.SETPHOTO
            )
        }

        fun createPhoto(imagePath: String, photoId: Long?, position: Int, status: PhotoStatus): PhotoState {
            return PhotoState(
                imagePath = imagePath,
                photoId = photoId,
                tempPhotoId = position,
                photoStatus = status)
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<PhotoState> {
        override fun createFromParcel(parcel: Parcel): PhotoState {
            return PhotoState(
                imagePath = parcel.readString()!!,
                photoId = if (parcel.readInt() == 0) null else parcel.readLong(),
                tempPhotoId = parcel.readInt(),
                compressedJpgImage = parcel.readString(),
                compressedPngImage = parcel.readString(),
                bitmap = parcel.readParcelable(PhotoState::class.java.classLoader),
                photoStatus = PhotoStatus.valueOf(parcel.readString()!!),
                fileName = parcel.readString(),
                isSelectedForDelete = parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<PhotoState?> {
            return arrayOfNulls(size = size)
        }
    }
}
