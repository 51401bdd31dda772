/*
 * Gives the shared photo picker two factory functions. One builds an uploader and the other builds
 * a local photo saver. Each call creates a new repository bound to the caller's coroutine scope
 * and callbacks, and both use the same PhotoApiRepository.
 */
package nz.co.fenrevel.fenrevel.feature.koru.sell

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope

import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.photopicker.model.PhotoStatus
import nz.co.fenrevel.photopicker.repository.PhotoRepositoriesFactory
import nz.co.fenrevel.photopicker.repository.PhotoRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.LocalPhotoRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.PhotoUploader

/**
 * Supplies platform specific implementation for saving and uploading photos.
 *
 * @property [photoRepository] The photo client passed to the uploader and the local photo saver
 */
@Instrumented
internal class PhotoSaverFactory(
    private val photoRepository: PhotoApiRepository
) : PhotoRepositoriesFactory {
    /**
     * The unchecked cast lets the callback, which takes a non-null Long, be passed where
     * PhotoUploader expects a callback taking Long?.
     */
    override val photoUploaderFactory:
        (
        CoroutineScope,
        ((Int, PhotoStatus, Long) -> Unit)
    ) -> PhotoRepository = { viewModelScope, onProgressChanged ->
        @Suppress("UNCHECKED_CAST")
        PhotoUploader(viewModelScope, photoRepository, onProgressChanged as (Int, PhotoStatus, Long?) -> Unit)
    }

    /**
     * Both callbacks are passed on unchanged: one receives the locally saved PhotoState, the other
     * receives progress by index and status.
     */
    override val localPhotoSaverFactory: (
        CoroutineScope,
        ((PhotoState) -> Unit),
        ((Int, PhotoStatus) -> Unit)
    ) -> PhotoRepository = { viewModelScope, onPhotoSavedLocally, onProgressChanged ->
        LocalPhotoRepository(
            viewModelScope,
            photoRepository,
            onPhotoSavedLocally,
            onProgressChanged
        )
    }
}
