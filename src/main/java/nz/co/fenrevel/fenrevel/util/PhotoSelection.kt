/*
 * Manages image files in app storage for camera capture and picked photos. Capture always uses one
 * fixed file, "image.tmp", shared through a FileProvider URI and removed by
 * deleteTemporaryFileForCamera. Each content URI is instead copied into a new, uniquely named
 * JPEG. All paths resolve through storageDir, and failures are logged or turned into null.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import com.google.common.io.ByteStreams
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.common.util.LocaleUtil

class PhotoSelection {

    companion object ImageHelper {
        fun getFileForCamera(context: Context): File? {
            return getFile("image.tmp", context)
        }

        fun getUriForCamera(context: Context): Uri? {
            try {
                // The authority must match the FileProvider declared for this package; both the !!
                // below and a file outside the provider's paths throw, and the catch turns either
                // into null.
                val authority = context.packageName + ".fileprovider"
                return FileProvider.getUriForFile(context, authority, getFileForCamera(context)!!)
            } catch (e: Exception) {
                LogUtil.logException(Log.DEBUG, "PhotoSelection.ImageHelper", e)
                return null
            }

        }

        fun deleteTemporaryFileForCamera(context: Context) {
            try {
                getFileForCamera(context)?.delete()
            } catch (e: Exception) {
                LogUtil.logException(Log.DEBUG, "PhotoSelection.ImageHelper", e)
            }
        }

        fun getFile(fileName: String, context: Context): File? {
            try {
                // With a null directory, File treats the name as a relative path on its own.
                return File(storageDir(context), fileName)
            } catch (ex: IOException) {
                return null
            }
        }

        fun copyContentUriToImageFile(context: Context, contentUri: Uri): File? {
            var fi: InputStream? = null
            var out: FileOutputStream? = null
            try {
                // createTempFile inserts random characters between prefix and suffix, so calls
                // within the same second still get distinct files; a null directory means the
                // system temp directory.
                val imageBackground = File.createTempFile(
                    generateImageSearchFileName(),
                    ".jpg",
                    storageDir(context)
                )
                fi = context.contentResolver?.openInputStream(contentUri)
                // When the resolver opens no stream, the new file is returned empty.
                if (fi != null) {
                    out = FileOutputStream(imageBackground)
                    ByteStreams.copy(fi, out)
                    out.close()
                    fi.close()
                }
                return imageBackground
            } catch (e: IOException) {
                return null
            } finally {
                fi?.close()
                out?.close()
            }
        }

        private fun storageDir(context: Context): File? {
            val dir: File? =
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    ContextUtil.getExternalFilesDir(context, Environment.DIRECTORY_PICTURES)
                } else {
                    File(context.filesDir.path)
                }
            if (dir == null) {
                return null
            }
            // A path that is not an existing directory is replaced by its parent.
            return if (!dir.isDirectory) dir.parentFile else dir
        }

        private fun generateImageSearchFileName(): String {
            //Current timestamp as part of filename
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", LocaleUtil.getSafeDefault()).format(
                Date()
            )
            return "temp_$timeStamp"
        }
    }

}
// Helper for generating and managing temprorary image file as required by camera
