/*
 * Turns a bitmap into a locally saved photo state and uploads that state's PNG data through the
 * photo API. savePhoto runs on the IO dispatcher, encodes the bitmap as JPEG and PNG, and writes
 * the JPEG to a file named from the order number. It returns both images Base64-encoded, or null
 * when the file save yields null. uploadPhoto expects a state like the one savePhoto builds, since
 * the request needs its PNG data and file name.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoStatus
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager
import nz.co.fenrevel.wrapper.api.PhotoApi
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest
import nz.co.fenrevel.wrapper.model.response.PhotoResponse

class PhotoRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val photoManager: PhotoManager,
    private val photoApi: PhotoApi
) {

    suspend fun savePhoto(bitmap: Bitmap, orderNumber: Int): PhotoState? {
        return withContext(ioDispatcher) {
            val jpegImage = photoManager.encodeToJPeg(bitmap)
            val pngImage = photoManager.encodeToPng(bitmap)
            val fileName = photoManager.getFileName(orderNumber)

            // The JPEG is stored locally; the PNG is kept for upload
            photoManager.saveToFile(jpegImage, fileName)?.let {
                PhotoState(
                    imagePath = it.path,
                    tempPhotoId = orderNumber,
                    compressedJpgImage = Base64.encodeToString(jpegImage, Base64.DEFAULT),
                    compressedPngImage = Base64.encodeToString(pngImage, Base64.DEFAULT),
                    bitmap = bitmap,
                    photoStatus = PhotoStatus.SAVED_LOCALLY,
                    fileName = fileName
                )
            }
        }
    }

    /**
     * Delegates straight to the photo manager; the result arrives through the save callback, not
     * as a return value.
     */
    fun saveAsBitmap(imageUrl: Uri, save: (Bitmap) -> Unit) {
        photoManager.saveAsBitmap(imageUrl, save)
    }

    suspend fun uploadPhoto(photoState: PhotoState): PhotoResponse? {
        // Skips the API call and returns null when the state has no PNG data.
        return photoState.toPhotoUploadRequest()?.let {
            photoApi.uploadPhoto(it)
        }
    }

    private fun PhotoState.toPhotoUploadRequest(): PhotoUploadRequest? {
        return compressedPngImage?.let {
            PhotoUploadRequest.Builder()
                .setPhotoData(it)
                .setFileName(fileName!!)
                .setFileType("PNG")
                .build()
        }
    }

    companion object

}
