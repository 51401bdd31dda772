package nz.co.fenrevel.photopicker.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.math.max
import kotlin.math.min

@Instrumented
open class PhotoListState {
    open val photos: List<PhotoState> = emptyList()

    operator fun plus(imagePath: String): List<PhotoState> {
        // New ids continue after the current highest tempPhotoId; with an empty list the first id
        // is 0.
        val maxTempId = photos.maxByOrNull { it.tempPhotoId }?.tempPhotoId ?: -1
        return photos + PhotoState.createPhotoFromUri(imagePath, maxTempId + 1)
    }

    operator fun plus(imagePathList: List<String>): List<PhotoState> {
        // Each path gets the next id in order, so with existing ids 0..2, adding two paths gives
        // them ids 3 and 4.
        var maxTempId = photos.maxByOrNull { it.tempPhotoId }?.tempPhotoId ?: -1
        return photos + imagePathList.map { uri ->
            maxTempId++
            PhotoState.createPhotoFromUri(uri, maxTempId)
        }
    }

    fun confirmDelete(): List<PhotoState> = photos.filterNot { it.isSelectedForDelete }

    fun updatePhotos(newPhotoState: PhotoState): List<PhotoState> {
        // Photos are matched by tempPhotoId, not by list index.
        return photos.map { if (it.tempPhotoId == newPhotoState.tempPhotoId) newPhotoState.copy() else it.copy() }
    }

    fun updateStatus(position: Int, status: PhotoStatus, apiPhotoId: Long? = null): List<PhotoState> {
        return photos.map {
            // Despite its name, position is compared with tempPhotoId, not with the list index.
            if (it.tempPhotoId == position) {
                val newStatus = when {
                    // Don't override successful status if it has been previously set the same way
                    status == PhotoStatus.UPLOAD_IN_PROGRESS && it.photoStatus == PhotoStatus.UPLOADED -> PhotoStatus.UPLOADED
                    //Ensure failed photo does not turn back into an upload in progress
                    status == PhotoStatus.UPLOAD_IN_PROGRESS && it.photoStatus == PhotoStatus.SET_PHOTO_FAILED_UPLOAD -> PhotoStatus.SET_PHOTO_FAILED_UPLOAD
                    else -> status
                }
                // A null apiPhotoId keeps the existing photoId.
                it.copy(photoId = apiPhotoId ?: it.photoId, photoStatus = newStatus)
            } else it.copy()
        }
    }

    /**
     * Toggle isSelectedForDelete of the photo for a list
     * @param position index of the photo in the list
     */
    fun selectForDelete(position: Int): List<PhotoState> {
        // Here position is the list index, which differs from how updateStatus treats position.
        return photos.mapIndexed { index, pictureState ->
            if (index == position) pictureState.copy(isSelectedForDelete = !pictureState.isSelectedForDelete)
            else pictureState.copy()
        }
    }

    // Calculate new IDs and updates list
    fun move(from: Int, to: Int): List<PhotoState> {
        // Only ids between from and to shift. With from=1 and to=3, id 1 becomes 3 and ids 2 and 3
        // become 1 and 2, so ids stay contiguous when they started that way.
        val startId = min(from, to)
        val endId = max(from, to)
        return photos.map { photo ->
            if (photo.tempPhotoId in startId..endId) {
                when {
                    photo.tempPhotoId == from -> photo.copy(tempPhotoId = to)
                    from > to -> photo.copy(tempPhotoId = photo.tempPhotoId + 1)
                    else -> photo.copy(tempPhotoId = photo.tempPhotoId - 1)
                }
            } else photo.copy()
        }.sortedBy { it.tempPhotoId }
    }

    fun unselectAll(): List<PhotoState> = photos.map { it.copy(isSelectedForDelete = false) }

    /**
     * Re-enable a photo selected for delete if it failed to upload,
     * by setting it back to saved locally
     */
    fun enableReUploadPhotos(): List<PhotoState> = photos.map {
        when {
            // Only failed photos that are selected get reset, so a later upload can retry them.
            it.isSelectedForDelete && it.photoStatus == PhotoStatus.SET_PHOTO_FAILED_UPLOAD -> it.copy(photoStatus = PhotoStatus.SAVED_LOCALLY)
            else -> it.copy()
        }
    }

    fun hasSelectedErrors(): Boolean {
        return photos.any { it.isSelectedForDelete && it.photoStatus == PhotoStatus.SET_PHOTO_FAILED_UPLOAD }
    }
}
