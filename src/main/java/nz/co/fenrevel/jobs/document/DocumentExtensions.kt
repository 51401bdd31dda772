/*
 * Writes a document's Base64 payload to a temporary file and opens it in an external viewer
 * through a content URI. saveAsTempFile and saveAsTempFileOrNull do the same work and return an
 * Optional or a nullable File. That file then goes to view, which starts a chooser itself, or to
 * getViewIntent, which returns the chooser for the caller to start.
 */
package nz.co.fenrevel.jobs.document

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.hadisatrio.optional.Optional
import java.io.File
import java.io.FileOutputStream
import nz.co.fenrevel.common.util.FileUtil
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.wrapper.model.Document

internal fun Document.saveAsTempFile(documentsTempDir: File): Optional<File> {
    savedDocumentData?.let { docData ->
        val encodedBytes = docData

        // Base64.decode throws IllegalArgumentException on malformed input, so a bad payload fails
        // before any file is created.
        val rawBytes = Base64.decode(encodedBytes, Base64.DEFAULT)

        if (!documentsTempDir.exists()) {
            // mkdir creates only the last directory level, so the parent of documentsTempDir must
            // already exist.
            documentsTempDir.mkdir()
        }
        // fileName is the prefix and the null suffix becomes .tmp, so cv.pdf gives a name like
        // cv.pdf12345.tmp; a prefix under three characters throws.
        val savedDocDataFile = File.createTempFile(fileName, null, documentsTempDir)

        FileOutputStream(savedDocDataFile).use { outStream ->
            outStream.write(rawBytes)
        }

        return Optional.of(savedDocDataFile)
    }

    // With no payload nothing is written and no directory is touched.
    return Optional.absent()
}

internal fun Document.saveAsTempFileOrNull(documentsTempDir: File): File? {
    savedDocumentData?.let { docData ->
        val encodedBytes = docData

        val rawBytes = Base64.decode(encodedBytes, Base64.DEFAULT)

        if (!documentsTempDir.exists()) {
            documentsTempDir.mkdir()
        }
        val savedDocDataFile = File.createTempFile(fileName, null, documentsTempDir)

        FileOutputStream(savedDocDataFile).use { outStream ->
            outStream.write(rawBytes)
        }

        return savedDocDataFile
    }

    return null
}

internal fun Document.view(fragment: Fragment, savedDocumentDataFile: File, chooserTitle: String, requestCode: Int, onError: (() -> Unit)) {
    val context = fragment.requireContext()
    // The type comes from the document's name, not the temp file whose name ends in .tmp; an
    // unknown extension gives a null type.
    val extension = FileUtil.getFileExtension(fileName)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

    // Must match the authority the FileProvider is registered under, or getUriForFile throws.
    val authority = context.applicationContext.packageName + ".jobs.document.fileprovider"
    val dataUri = FileProvider.getUriForFile(context, authority, savedDocumentDataFile)
    val view = Intent(Intent.ACTION_VIEW)
    view.setDataAndType(dataUri, mimeType)
    // Read permission lets the chosen app open the content URI; no-history keeps the viewer out of
    // the back stack.
    view.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
    if (IntentUtil.isAvailable(context, view)) {
        val chooser = Intent.createChooser(view, chooserTitle)
        // The chooser is started from the hosting activity, not the fragment
        fragment.activity?.startActivityForResult(chooser, requestCode)
    } else {
        onError()
    }
}

internal fun Document.getViewIntent(context: Context, savedDocumentDataFile: File, chooserTitle: String): Intent? {
    val extension = FileUtil.getFileExtension(fileName)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    val authority = context.applicationContext.packageName + ".jobs.document.fileprovider"
    val dataUri = FileProvider.getUriForFile(context, authority, savedDocumentDataFile)
    val viewIntent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(dataUri, mimeType)
            .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY)
    return if (IntentUtil.isAvailable(context, viewIntent)) {
        Intent.createChooser(viewIntent, chooserTitle)
    } else {
        null
    }
}
