/*
 * Shows a mystery box dialog whose title includes the discount percentage read from the arguments
 * set by newInstance. The dismiss button is the only way to close it. A press reports result code
 * 1501 to the target fragment, runs the optional listener, then dismisses the dialog.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R

@Instrumented
class MysteryBoxDialog : AppCompatDialogFragment() {

    var onDismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView = requireActivity().layoutInflater.inflate(R.layout.dialog_promotion_mystery_box_open, null)
        val discountPercentage = this.discountPercentage
        contentView.findViewById<TextView>(R.id.mysteryBoxDialogTitle).text = getString(
            R.string.mystery_box_dialog_title, discountPercentage
        )
        val dismissButton = contentView.findViewById<Button>(R.id.mysteryBoxDialogDismissButton)
        dismissButton.setOnClickListener {
            // checkNotNull throws IllegalStateException when no target fragment is set, so callers
            // must set one before the button is pressed.
            checkNotNull(this.targetFragment).onActivityResult(this.targetRequestCode, 1501, null)
            onDismissListener?.invoke()
            dialog?.dismiss()
        }
        // This blocks cancelling by the back button. Together with setCanceledOnTouchOutside
        // below, it leaves the button as the only exit.
        isCancelable = false
        return AlertDialog.Builder(requireActivity()).setView(contentView).create().also {
            // Do not allow the ability to dismiss dialog when touching outside its bounds
            it.setCanceledOnTouchOutside(false)
        }
    }

    companion object {
        fun newInstance(discountPercentage: String): MysteryBoxDialog {
            return MysteryBoxDialogArgumentsBuilder(discountPercentage).buildFragment()
        }
    }

}
