/*
 * Shows an indeterminate spinner beside an optional message in an AlertDialog. The title and
 * message are kept in the fragment arguments, so a recreated dialog rebuilds them. newInstance
 * fixes through isCancelable whether the back button closes the dialog; touching outside never
 * does, because that is turned off on the built dialog. Nothing is reported when it closes. The
 * show functions add it under the caller's tag, by which the caller finds it again to dismiss it.
 */
package nz.co.fenrevel.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A spinner with an optional title and message, shown while work runs; the caller dismisses it.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val arguments = requireArguments()
        // 24 dp converted to pixels, e.g. 48 px at density 2; the message keeps this gap from the
        // spinner on its left.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context).apply { isIndeterminate = true })
            arguments.getString(ARG_MESSAGE)?.let { message ->
                addView(TextView(context).apply {
                    text = message
                    setPadding(padding, 0, 0, 0)
                })
            }
        }
        // A null title argument leaves the dialog without a title.
        return AlertDialog.Builder(context)
            .setTitle(arguments.getString(ARG_TITLE))
            .setView(content)
            .create()
            .apply { setCanceledOnTouchOutside(false) }
    }

    companion object {
        private const val ARG_TITLE = "progress_dialog_title"
        private const val ARG_MESSAGE = "progress_dialog_message"

        /**
         * isCancelable is a DialogFragment property that the fragment saves, so the back-button
         * choice survives recreation along with the arguments.
         */
        @JvmStatic
        fun newInstance(title: String? = null, message: String?, isCancellable: Boolean): ProgressDialogFragment =
            ProgressDialogFragment().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message)
                isCancelable = isCancellable
            }

        @JvmStatic
        fun show(fragmentManager: FragmentManager, title: String?, message: String?, isCancellable: Boolean, tag: String?) =
            newInstance(title, message, isCancellable).show(fragmentManager, tag)

        /**
         * Shows the dialog over [fragment], in the fragment manager that holds it, where its
         * callers look the dialog up by its tag to dismiss it.
         */
        @JvmStatic
        fun show(fragment: Fragment, title: String?, message: String?, isCancellable: Boolean, tag: String?) =
            show(fragment.parentFragmentManager, title, message, isCancellable, tag)
    }
}
