package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import android.net.Uri

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.photopicker.model.PhotoStatus
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoSavedLocally
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoUploadStatusChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoGridState

/**
 * Saves newly set photos locally, one decode-then-save chain per photo. A new batch is only
 * started once every photo of the previous batch has been saved.
 */
class LocalPhotoSaver(
    private val store: Store<MarketplaceSellState, MarketplaceSellEvent>,
    private val viewModelScope: CoroutineScope,
    private val photoRepository: PhotoApiRepository
) {
    /**
     * Counts photos of the current batch not yet saved; while above zero, savePhotos ignores new
     * calls.
     */
    private val saveCounter = AtomicInteger(0)

    fun savePhotos(photoGridState: PhotoGridState) {
        if (saveCounter.get() == 0) {
            val photosToSave = photoGridState.photos.filter { it.photoStatus == PhotoStatus.SETPHOTO }

            // Set before any save starts so a reentrant call during this loop sees a non-zero
            // count and returns.
            saveCounter.set(photosToSave.size)

            photosToSave.forEach { photoState: PhotoState ->
                val uri = Uri.parse(photoState.imagePath)
                // The temp photo id is the position used in the status and save events, so it must
                // match the grid entry.
                save(uri, photoState.tempPhotoId)
            }
        }
    }


    private fun save(uri: Uri, position: Int) {
        // Mark the photo at `position` as saving before it is decoded and stored
        store.send(PhotoUploadStatusChanged(position, PhotoStatus.SAVING))
        this.photoRepository.saveAsBitmap(uri) { bitmap ->
            viewModelScope.launch {
                // Every save result decrements the counter; a null result marks the photo failed,
                // so it is not saved again on every state change.
                val saved = this@LocalPhotoSaver.photoRepository.savePhoto(bitmap, position)
                saveCounter.decrementAndGet()
                if (saved != null) {
                    store.send(PhotoSavedLocally(saved))
                } else {
                    store.send(PhotoUploadStatusChanged(position, PhotoStatus.SET_PHOTO_FAILED_UPLOAD))
                }
            }
        }
    }
}
