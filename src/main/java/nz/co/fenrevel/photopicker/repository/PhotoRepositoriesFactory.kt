/*
 * Supplies builders for two PhotoRepository kinds; each takes a CoroutineScope plus callbacks
 * through which the built repository reports outcomes, as a PhotoState or an Int with a
 * PhotoStatus.
 */
package nz.co.fenrevel.photopicker.repository

import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.photopicker.model.PhotoStatus

interface PhotoRepositoriesFactory {
    val localPhotoSaverFactory : (
            scope: CoroutineScope,
            onPhotoSaved : (PhotoState) -> Unit,
            onPhotoSaveFailed : (Int, PhotoStatus) -> Unit
    ) -> PhotoRepository

    val photoUploaderFactory : (
            scope: CoroutineScope,
            onUploadStateChanged : (Int, PhotoStatus, Long) -> Unit
    ) -> PhotoRepository
}
