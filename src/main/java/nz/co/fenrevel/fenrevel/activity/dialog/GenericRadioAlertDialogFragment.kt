/*
 * Builds the single-choice dialog from its arguments bundle, which newInstance fills, so the
 * title, items, tag and cancelable flag come back when the fragment is recreated. The listener
 * lives only in a field and is gone after recreation. A click then reaches the target fragment if
 * it implements GenericRadioDialogListener, and otherwise reaches no one.
 */
package nz.co.fenrevel.fenrevel.activity.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import nz.co.fenrevel.fenrevel.component.DialogItemAdapter

/**
 * The single-select dialog as a DialogFragment, so it survives recreation. The pick goes to the
 * listener when one is given, otherwise to the target fragment.
 */
class GenericRadioAlertDialogFragment : DialogFragment() {

    private var listener: GenericRadioDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        // A missing list becomes an empty one, giving a dialog with no rows.
        val items = BundleCompat.getParcelableArrayList(arguments, ARG_ITEMS, GenericCheckableDialogItem::class.java)
            ?: arrayListOf()
        val tag: Any = arguments.getString(ARG_TAG) ?: ""
        // Set on the fragment, not the builder, because a DialogFragment applies its own
        // cancelable flag to the dialog it shows.
        isCancelable = arguments.getBoolean(ARG_CANCELABLE, true)

        val adapter = DialogItemAdapter(requireContext(), android.R.layout.select_dialog_singlechoice, items.toTypedArray())
        // indexOfFirst gives -1 when no item is selected, so no row starts checked; with only the
        // second of three items selected it gives 1.
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARG_TITLE))
            .setSingleChoiceItems(adapter, items.indexOfFirst { it.isSelected }) { dialog, which ->
                (listener ?: targetFragment as? GenericRadioDialogListener)?.itemSelected(items[which], tag)
                // Runs after the callback, and also when there is no receiver, so a click always
                // closes the dialog.
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_ITEMS = "items"
        private const val ARG_CANCELABLE = "cancelable"
        private const val ARG_TAG = "tag"

        @JvmStatic
        fun newInstance(
            title: String?,
            listener: GenericRadioDialogListener?,
            items: ArrayList<GenericCheckableDialogItem>,
            cancelable: Boolean,
            tag: String,
        ): GenericRadioAlertDialogFragment = GenericRadioAlertDialogFragment().apply {
            // Kept outside the bundle, so it does not survive recreation.
            this.listener = listener
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putParcelableArrayList(ARG_ITEMS, items)
                putBoolean(ARG_CANCELABLE, cancelable)
                putString(ARG_TAG, tag)
            }
        }
    }
}
