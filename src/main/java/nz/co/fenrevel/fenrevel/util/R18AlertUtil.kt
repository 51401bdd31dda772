/*
 * Shows a yes/no R18 confirmation dialog; Yes calls onYesClicked, while No calls the optional
 * onCancelClicked.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import nz.co.fenrevel.fenrevel.R

object R18AlertUtil {
    fun showR18Confirmation(context: Context, onYesClicked: () -> Unit, onCancelClicked: (() -> Unit)?) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.search_results_r18)
        builder.setMessage(R.string.search_results_r18_description)
        builder.setNegativeButton(R.string.button_no) { _, _ -> onCancelClicked?.invoke() }
        builder.setPositiveButton(R.string.button_yes) { _, _ -> onYesClicked() }
        // Cancelling the dialog, such as with back, also calls onCancelClicked, so it behaves like
        // pressing No.
        builder.setOnCancelListener { onCancelClicked?.invoke() }
        builder.show()
    }
}
