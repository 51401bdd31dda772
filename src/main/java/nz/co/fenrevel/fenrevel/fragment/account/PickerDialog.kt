package nz.co.fenrevel.fenrevel.fragment.account

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A list of entries to pick one from. The entries are kept in the arguments, so a dialog restored
 * after a configuration change shows them again; the click listener is not kept, and the host
 * sets it again on the restored dialog.
 */
class PickerDialog : DialogFragment() {

    private var onClickListener: DialogInterface.OnClickListener? = null

    fun setOnClickListener(listener: DialogInterface.OnClickListener?) {
        onClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val entries = requireArguments().getStringArrayList(ARG_ENTRIES).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setItems(entries.toTypedArray()) { dialog, which -> onClickListener?.onClick(dialog, which) }
            .create()
    }

    class Builder {
        private var entries: List<String> = emptyList()
        private var onClickListener: DialogInterface.OnClickListener? = null

        fun setEntries(entries: List<String>) = apply { this.entries = entries }

        fun setOnClickListener(listener: DialogInterface.OnClickListener) = apply { onClickListener = listener }

        fun build(): PickerDialog = PickerDialog().apply {
            arguments = Bundle().apply { putStringArrayList(ARG_ENTRIES, ArrayList(entries)) }
            setOnClickListener(this@Builder.onClickListener)
        }
    }

    private companion object {
        const val ARG_ENTRIES = "entries"
    }
}
