package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import android.net.Uri

import androidx.core.net.toUri

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.photopicker.model.PhotoStatus
import nz.co.fenrevel.photopicker.repository.PhotoRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository

/**
 * PhotoRepository for sell listing
 * It will try to save image locally on-device as soon as it can
 */
class LocalPhotoRepository(
    private val viewModelScope: CoroutineScope,
    private val photoRepository: PhotoApiRepository,
    private val onPhotoSavedLocally: (PhotoState) -> Unit,
    private val onProgressChanged: (tempPhotoId: Int, photoStatus: PhotoStatus) -> Unit
) : PhotoRepository {

    /**
     * Count of photos from the current batch that are still waiting on a local save. Zero means no
     * batch is pending.
     */
    private val saveCounter = AtomicInteger(0)

    override fun savePhotos(photos: List<PhotoState>) {
        // Only save the photos if no earlier save is still pending
        if (saveCounter.get() == 0) {
            val photoStates = photos.filter { it.photoStatus == PhotoStatus.SETPHOTO }
            // The count is set before any save starts, so callbacks decrement from the full batch
            // size. A call made while it is above zero is dropped, not queued.
            saveCounter.set(photoStates.size)
            photoStates.forEach { save(it.imagePath.toUri(), it.tempPhotoId) }
        }
    }

    /**
     * position is the photo's tempPhotoId and keys the progress callbacks.
     */
    private fun save(uri: Uri, position: Int) {
        onProgressChanged(position, PhotoStatus.SAVING)
        photoRepository.saveAsBitmap(uri) { bitmap ->
            viewModelScope.launch {
                // The count drops once savePhoto finishes, whether or not it returns a state; a
                // failed save marks the photo failed instead of leaving it saving.
                val photoState = photoRepository.savePhoto(bitmap, position)
                saveCounter.decrementAndGet()
                if (photoState != null) {
                    onPhotoSavedLocally(photoState)
                } else {
                    onProgressChanged(position, PhotoStatus.SET_PHOTO_FAILED_UPLOAD)
                }
            }
        }
    }
}
