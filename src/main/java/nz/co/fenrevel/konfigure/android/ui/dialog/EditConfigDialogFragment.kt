/*
 * Shows a dialog that edits one config item's value as text. start() puts the item's key and
 * current value into the arguments and shows the fragment. onCreateDialog reads them back. The OK
 * click finds the item by key in the companion's config, which ConfigView.show sets, then parses
 * the text. Only a parsed value is set and closes the dialog; any other outcome puts an error on
 * the input layout and leaves it open.
 */
package nz.co.fenrevel.konfigure.android.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.android.R
import nz.co.fenrevel.konfigure.model.ConfigItem

/**
 * Edits one item's value as text. OK keeps a value that reads as the item's type on the device;
 * a blank or unreadable value keeps the dialog open with an error.
 */
class EditConfigDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The item's key. It is also the hint and is matched against the config's items when OK is
        // pressed.
        val key = requireArguments().getString(ARG_KEY)
        val view = layoutInflater.inflate(R.layout.edit_config_dialog, null)
        val inputLayout = ViewCompat.requireViewById<TextInputLayout>(view, R.id.configTextInputLayout)
        val input = ViewCompat.requireViewById<TextInputEditText>(view, R.id.configTextInputEditText)
        inputLayout.hint = key
        // Only on first creation, so text restored after recreation is not replaced by the
        // original value.
        if (savedInstanceState == null) input.setText(requireArguments().getString(ARG_VALUE))

        // OK gets a null listener here so it cannot dismiss on its own; the real listener is
        // attached once the dialog is shown.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.edit_config)
            .setView(view)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // getButton only returns the button after the dialog is shown, hence the show listener.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val text = input.text?.toString().orEmpty()
                // A local copy of the shared field, so every later step uses the same config and
                // smart casts apply.
                val config = config
                val item = config?.configItems?.firstOrNull { it.key == key }
                // Null when no item has the key or parse, resolved with config as receiver, cannot
                // read the text.
                val value = item?.let { with(config) { it.parse(text) } }
                when {
                    // Checked first, so blank text shows this error even for an item whose type
                    // could read it.
                    text.isBlank() -> inputLayout.error = getString(R.string.config_blank_error)
                    // The error names the expected type: "abc" for an Int item shows "Int". With
                    // no item it is null, which clears the error.
                    config == null || item == null || value == null ->
                        inputLayout.error = item?.valueClass?.simpleName
                    else -> {
                        // The item is ConfigItem<*> and value came from that same item's parse, so
                        // the cast pairs them.
                        @Suppress("UNCHECKED_CAST")
                        config.set(item as ConfigItem<Any>, value)
                        dismiss()
                    }
                }
            }
        }
        return dialog
    }

    companion object {
        private const val TAG = "EditConfigDialogFragment"
        private const val ARG_KEY = "key"
        private const val ARG_VALUE = "value"

        /** The config whose items the dialog edits: the one a ConfigView shows last. */
        internal var config: Config? = null

        /**
         * value is the text the field starts with.
         */
        fun start(item: ConfigItem<*>, value: String, fragmentManager: FragmentManager) {
            EditConfigDialogFragment()
                .apply { arguments = bundleOf(ARG_KEY to item.key, ARG_VALUE to value) }
                .show(fragmentManager, TAG)
        }
    }
}
