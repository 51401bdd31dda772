/*
 * Builds a PNG photo upload request from an image source that Glide can load. Glide decodes the
 * source into a bitmap sized for a square of the requested dimension, with caching turned off. The
 * bitmap is then PNG-encoded and Base64-encoded on a single line. The call blocks on the Glide
 * future until decoding finishes, so callers should run it off the main thread.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.util

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest
import java.io.ByteArrayOutputStream
import java.util.Date
import kotlin.math.min

class AccountPhotoManager(private val context: Context) {

    private companion object {
        const val PROFILE_PIC_DEFAULT_SIZE = 300
    }

    fun buildAccountPhotoRequest(source: Any, customImageDimension: Int? = null): PhotoUploadRequest {
        return PhotoUploadRequest.Builder().setPhotoData(compressPhoto(source, customImageDimension))
                .setFileName(String.format("Android %1\$ty%1\$tm%1\$td", Date())).setFileType("PNG").build()
    }

    private fun compressPhoto(source: Any, customImageDimension: Int?): String {
        val photoSize = customImageDimension ?: PROFILE_PIC_DEFAULT_SIZE

        val photoBitmap = Glide.with(context).asBitmap()
            .downsample(ProfilePicDownsampleStrategy())
            .load(source)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .submit(photoSize, photoSize)
            .get()

        val outputStream = ByteArrayOutputStream()
        photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)

        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
    }

    private class ProfilePicDownsampleStrategy : DownsampleStrategy() {

        override fun getScaleFactor(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): Float {
            // CENTER_OUTSIDE picks the larger of the two ratios so that the image covers the
            // requested square. With a 1200x800 source and a 300 request that is max(0.25, 0.375)
            // = 0.375, which gives 450x300. A smaller source such as 200x100 would get 3, but the
            // cap at 1 keeps it from being enlarged.
            return min(1f, CENTER_OUTSIDE.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight))
        }

        override fun getSampleSizeRounding(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): SampleSizeRounding {
            return SampleSizeRounding.QUALITY
        }
    }
}
