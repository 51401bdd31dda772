/*
 * Shows an indefinite snackbar with an inline spinner while a flexible app update downloads, and
 * rewrites its percentage text from install-state callbacks. The listener is registered through
 * FlexibleUpdateManager, which keeps it for later unregistering. The text starts at "0 %".
 * downloadBegins turns byte counts into the percentage string.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.model.InstallStatus
import nz.co.fenrevel.fenrevel.R

fun triggerListener(
    view: View,
    flexibleUpdateManager: FlexibleUpdateManager,
    listenerForDownloadComplete: () -> Unit
) {
    val startText = view.context.getString(R.string.update_application)
    lateinit var snackBar: Snackbar
    lateinit var progressBar: ProgressBar
    // The spinner is added to the parent of the snackbar's text view, so it sits beside the
    // message.
    snackBar = Snackbar.make(view, String.format(startText, "0 %"), Snackbar.LENGTH_INDEFINITE).apply {
        ((this.view.findViewById<View>(R.id.snackbar_text)).parent as ViewGroup).apply {
            progressBar = ProgressBar(view.context)
            progressBar.layoutParams = ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            progressBar.foregroundGravity = Gravity.CENTER_VERTICAL
            addView(progressBar)
        }
        show()
    }
    flexibleUpdateManager.registerListenerForUpdate { state ->
        when {
            state.installStatus() == InstallStatus.DOWNLOADING -> {
                // For example, 512 of 2048 bytes yields 25.00, shown as "25.00 %".
                val downloadText = downloadBegins(state.bytesDownloaded(), state.totalBytesToDownload())
                val text =  view.context.getString(R.string.update_application)
                snackBar.setText(String.format(text, "$downloadText %"))
            }
            // The snackbar is dismissed before the completion callback runs; a failed or cancelled
            // download also dismisses it, and any other install status is ignored.
            state.installStatus() == InstallStatus.FAILED ||
                state.installStatus() == InstallStatus.CANCELED -> {
                snackBar.dismiss()
            }
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                snackBar.dismiss()
                listenerForDownloadComplete()
            }
        }
    }
}

fun downloadBegins(bytesDownloaded: Long, totalBytesToDownload: Long): String {
    // A zero total returns "0" before dividing, so the text never shows NaN or Infinity.
    if (totalBytesToDownload == 0L) return "0"
    return try {
        "%.2f".format((bytesDownloaded.toFloat() / totalBytesToDownload.toFloat()) * 100)
    } catch (ex: Exception) {
        "0"
    }
}
