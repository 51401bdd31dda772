/*
 * Turns a bitmap into a locally saved photo state on the IO dispatcher, and sends that state's PNG
 * data to PhotoApi. Uploading relies on the compressedPngImage and fileName that savePhoto fills
 * in, so savePhoto runs first for a given photo. A state without PNG data yields no request and a
 * null response.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.photopicker.model.PhotoStatus
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager
import nz.co.fenrevel.wrapper.api.PhotoApi
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest
import nz.co.fenrevel.wrapper.model.response.PhotoResponse

class PhotoApiRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val photoManager: PhotoManager,
    private val photoApi: PhotoApi,
) {

    /**
     * Encodes the bitmap as both JPEG and PNG. Only the JPEG bytes are written to disk under the
     * file name derived from the position, while both encodings are kept as Base64 text in the
     * state. The position also becomes tempPhotoId.
     */
    suspend fun savePhoto(it: Bitmap, position: Int): PhotoState? = withContext(ioDispatcher) {
        val jpegImageBitmap = photoManager.encodeToJPeg(bitmap = it)
        val pngImageBitmap = photoManager.encodeToPng(bitmap = it)
        val fileName = photoManager.getFileName(position = position)
        // If saveToFile returns null, the whole call returns null and no state is built.
        photoManager.saveToFile(bitmap = jpegImageBitmap, fileName = fileName)?.let { file ->
            PhotoState(
                imagePath = file.path,
                tempPhotoId = position,
                bitmap = it,
                compressedJpgImage = Base64.encodeToString(jpegImageBitmap, Base64.DEFAULT),
                compressedPngImage = Base64.encodeToString(pngImageBitmap, Base64.DEFAULT),
                fileName = fileName,
                photoStatus = PhotoStatus.SAVED_LOCALLY
            )
        }
    }

    /**
     * Passes the URI and the callback straight to PhotoManager.
     */
    fun saveAsBitmap(
        imageUrl: Uri,
        save: (Bitmap) -> Unit
    ) = photoManager.saveAsBitmap(imageUrl, save)

    /**
     * Returns null without calling the API when the request cannot be built.
     */
    suspend fun uploadPhoto(photoState: PhotoState): PhotoResponse? = photoState
        .toPhotoUploadRequest()
        ?.let { photoApi.uploadPhoto(photoUploadRequest = it) }

    private fun PhotoState.toPhotoUploadRequest(): PhotoUploadRequest? =
        compressedPngImage?.let {
            PhotoUploadRequest.Builder()
            .setPhotoData(it)
            .setFileName(fileName!!)
            .setFileType("PNG")
            .build()
    }

    companion object

}
