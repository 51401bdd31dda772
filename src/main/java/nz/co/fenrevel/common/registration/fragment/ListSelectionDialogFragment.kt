/*
 * Builds an AlertDialog from the title and string array that newInstance stores in the fragment's
 * arguments. Item taps go through ListSelectionDialogClickListener, which is given this fragment.
 * The cancel button uses a listener that does nothing.
 */
package nz.co.fenrevel.common.registration.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.registration.R

/**
 * A dialog listing [items] under a title; the chosen index goes to [listener], and cancel does
 * nothing.
 */
@Instrumented
class ListSelectionDialogFragment : DialogFragment() {

    /**
     * newInstance sets this directly on the instance. Unlike the title and items, it is not kept
     * in the arguments bundle.
     */
    lateinit var listener: Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, for example without going through newInstance.
        val arguments = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARG_TITLE))
            .setItems(arguments.getStringArray(ARG_ITEMS), ListSelectionDialogClickListener(this))
            .setNegativeButton(R.string.button_cancel, ListSelectionDialogNoOpClickListener)
            .create()
    }

    @Instrumented
    interface Listener {
        fun onItemSelected(index: Int)
    }

    @Instrumented
    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_ITEMS = "items"

        fun newInstance(title: String, items: Array<String>, listener: Listener) =
            ListSelectionDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putStringArray(ARG_ITEMS, items)
                }
                this.listener = listener
            }
    }
}
