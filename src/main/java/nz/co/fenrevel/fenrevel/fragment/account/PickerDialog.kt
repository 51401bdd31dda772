package nz.co.fenrevel.fenrevel.fragment.account

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A list of entries to pick one from, under an optional title. The entries and title are kept in
 * the arguments, so a dialog restored after a configuration change shows them again; the click
 * listener is not kept, and the host sets it again on the restored dialog.
 */
class PickerDialog : DialogFragment() {

    private var onClickListener: DialogInterface.OnClickListener? = null

    fun setOnClickListener(listener: DialogInterface.OnClickListener?) {
        onClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val entries = requireArguments().getStringArrayList(ARG_ENTRIES).orEmpty()
        val titleResId = requireArguments().getInt(ARG_TITLE)
        return AlertDialog.Builder(requireContext())
            .apply { if (titleResId != 0) setTitle(titleResId) }
            .setItems(entries.toTypedArray()) { dialog, which -> onClickListener?.onClick(dialog, which) }
            .create()
    }

    class Builder {
        private var entries: List<String> = emptyList()
        @StringRes private var titleResId: Int = 0
        private var onClickListener: DialogInterface.OnClickListener? = null

        fun setTitle(@StringRes titleResId: Int) = apply { this.titleResId = titleResId }

        fun setEntries(entries: List<String>) = apply { this.entries = entries }

        fun setOnClickListener(listener: DialogInterface.OnClickListener) = apply { onClickListener = listener }

        fun build(): PickerDialog = PickerDialog().apply {
            arguments = Bundle().apply {
                putStringArrayList(ARG_ENTRIES, ArrayList(entries))
                putInt(ARG_TITLE, titleResId)
            }
            setOnClickListener(this@Builder.onClickListener)
        }
    }

    private companion object {
        const val ARG_ENTRIES = "entries"
        const val ARG_TITLE = "title"
    }
}
