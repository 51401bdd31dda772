package nz.co.fenrevel.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies text to the clipboard.
 */
object ClipboardUtil {

    /**
     * Puts [text] on the clipboard under [label].
     */
    fun copyToClipBoard(context: Context, label: CharSequence?, text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
