package nz.co.fenrevel.fenrevel.feature.sell.mp.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Loads, encodes and stores the photos of a listing: JPEG copies are kept in the app's files, PNG
 * bytes go to the upload request.
 */
class PhotoManager(private val context: Context) {

    fun encodeToJPeg(bitmap: Bitmap): ByteArray = encode(bitmap, Bitmap.CompressFormat.JPEG, JPEG_QUALITY)

    fun encodeToPng(bitmap: Bitmap): ByteArray = encode(bitmap, Bitmap.CompressFormat.PNG, PNG_QUALITY)

    /**
     * The time keeps names apart between saves; the position keeps them apart within one save.
     */
    fun getFileName(position: Int): String =
        String.format(Locale.ROOT, "%d_%d.jpg", System.currentTimeMillis(), position)

    /**
     * Returns null when the file cannot be written.
     */
    fun saveToFile(bitmap: ByteArray, fileName: String): File? =
        try {
            File(context.filesDir, fileName).apply { writeBytes(bitmap) }
        } catch (e: IOException) {
            null
        }

    /**
     * Decodes the image at imageUrl, scaled down to fit MAX_WIDTH by MAX_HEIGHT, skipping Glide's
     * caches; save runs on the main thread once the bitmap is ready and not at all if loading fails.
     */
    fun saveAsBitmap(imageUrl: Uri, save: (Bitmap) -> Unit) {
        Glide.with(context)
            .asBitmap()
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>(MAX_WIDTH, MAX_HEIGHT) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    save(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    private fun encode(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): ByteArray =
        ByteArrayOutputStream().use { stream ->
            bitmap.compress(format, quality, stream)
            stream.toByteArray()
        }

    private companion object {
        const val JPEG_QUALITY = 90
        const val PNG_QUALITY = 100
        const val MAX_WIDTH = 1280
        const val MAX_HEIGHT = 960
    }
}
