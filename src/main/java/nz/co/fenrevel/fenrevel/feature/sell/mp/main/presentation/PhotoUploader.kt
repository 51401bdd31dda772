/*
 * Uploads locally saved photos through the API repository on the given scope and reports each
 * photo's status through notifyProgress. A shared atomic counter holds the number of unfinished
 * uploads in the current batch, and savePhotos only starts a batch when it is zero. Each upload
 * schedules an in-progress report, then reports uploaded with the returned photo id, or failed.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.photopicker.model.PhotoStatus
import nz.co.fenrevel.photopicker.model.PhotoStatus.SAVED_LOCALLY
import nz.co.fenrevel.photopicker.model.PhotoStatus.SET_PHOTO_FAILED_UPLOAD
import nz.co.fenrevel.photopicker.model.PhotoStatus.UPLOADED
import nz.co.fenrevel.photopicker.model.PhotoStatus.UPLOAD_IN_PROGRESS
import nz.co.fenrevel.photopicker.repository.PhotoRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository

@Instrumented
class PhotoUploader(
    private val viewModelScope: CoroutineScope,
    private val photoApiRepository: PhotoApiRepository,
    private val notifyProgress: (tempId: Int, status: PhotoStatus, photoId: Long?) -> Unit) :
    PhotoRepository {

    private val uploadCounter = AtomicInteger(0)

    override fun savePhotos(photos: List<PhotoState>) {
        // Calls made while uploads are pending start nothing, so photos saved meanwhile wait for a
        // later call.
        if (uploadCounter.get() == 0) {
            val photosToUpload = photos.filter { it.photoStatus == SAVED_LOCALLY }
            // Example: three photos, two of them SAVED_LOCALLY, set the counter to 2.
            uploadCounter.set(photosToUpload.size)
            photosToUpload.forEach { upload(it) }
        }
    }

    private fun informProgress(tempPhotoId: Int) {
        viewModelScope.launch {
            // reports the in-progress state after a short delay
            delay(200)
            notifyProgress(tempPhotoId, UPLOAD_IN_PROGRESS, null)
        }
    }

    private fun upload(photoState: PhotoState) {
        // Runs if the upload coroutine throws, counting that upload as finished and reporting it
        // as failed.
        val handler = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                uploadCounter.decrementAndGet()
                notifyProgress(photoState.tempPhotoId, SET_PHOTO_FAILED_UPLOAD, null)
            }
        }
        // Launched in its own coroutine, so it never waits on the upload.
        informProgress(photoState.tempPhotoId)
        viewModelScope.launch(handler) {
            val result = photoApiRepository.uploadPhoto(photoState)
            uploadCounter.decrementAndGet()
            // A null result or any status other than 1 counts as a failed upload.
            if (result?.status == 1) {
                notifyProgress(photoState.tempPhotoId, UPLOADED, result.photoId)
            } else {
                notifyProgress(photoState.tempPhotoId, SET_PHOTO_FAILED_UPLOAD, null)
            }
        }
    }
}
