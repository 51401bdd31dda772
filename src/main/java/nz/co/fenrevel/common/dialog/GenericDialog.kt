package nz.co.fenrevel.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import nz.co.fenrevel.common.R
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener

/**
 * A dialog with a title, a message and one or two buttons, by [DialogType]. Whichever way it
 * closes, its [GenericDialogListener] is told with the id of the button
 * (R.id.button_dialog_generic_confirm, _cancel or _delete; closing with the back button counts as
 * cancel). The listener set on the instance is lost when the dialog is recreated; a recreated
 * dialog tells the parent fragment or the activity, when that is a [GenericDialogListener].
 * The back button does nothing unless [setBackButtonDismisses] was called.
 */
class GenericDialog : DialogFragment() {

    enum class DialogType {
        /** One OK button. */
        OK,

        /** OK and Cancel. */
        OK_CANCEL,

        /** Delete and Cancel. */
        DELETE_CANCEL,
    }

    private var listener: GenericDialogListener? = null

    /** Set once a button has reported, so that the dismissal does not report again. */
    private var reported = false

    init {
        isCancelable = false
    }

    fun setListener(listener: GenericDialogListener?) {
        this.listener = listener
    }

    /**
     * Lets the back button close the dialog, reported as cancel.
     */
    fun setBackButtonDismisses() {
        isCancelable = true
    }

    fun setTitle(title: CharSequence?) = putArgument(ARG_TITLE, title)

    fun setMessage(message: CharSequence?) = putArgument(ARG_MESSAGE, message)

    /** Replaces the text of the OK (or Delete) button. */
    fun setConfirmButtonText(text: CharSequence?) = putArgument(ARG_CONFIRM_TEXT, text)

    /** Replaces the text of the Cancel button. */
    fun setCancelButtonText(text: CharSequence?) = putArgument(ARG_CANCEL_TEXT, text)

    /** The tag reported to the listener, in place of the fragment tag. */
    fun setDialogTag(dialogTag: String?) = putArgument(ARG_DIALOG_TAG, dialogTag)

    private fun putArgument(key: String, value: CharSequence?) {
        (arguments ?: Bundle().also { arguments = it }).putCharSequence(key, value)
    }

    private val dialogType: DialogType
        get() = DialogType.values()[requireArguments().getInt(ARG_TYPE)]

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val arguments = requireArguments()
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            id = R.id.layout_generic_dialog
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding / 2)
        }
        arguments.getCharSequence(ARG_TITLE)?.takeIf { it.isNotEmpty() }?.let { title ->
            content.addView(TextView(context).apply {
                id = R.id.text_view_dialog_generic_title
                text = title
                setTextAppearance(com.google.android.material.R.style.TextAppearance_Material3_TitleLarge)
                setPadding(0, 0, 0, padding / 2)
            })
        }
        arguments.getCharSequence(ARG_MESSAGE)?.let { message ->
            content.addView(TextView(context).apply {
                id = R.id.text_view_dialog_generic_message
                text = message
                setTextAppearance(com.google.android.material.R.style.TextAppearance_Material3_BodyMedium)
            })
        }
        val buttons = LinearLayout(context).apply {
            id = if (arguments.getBoolean(ARG_VERTICAL)) R.id.button_layout_vertical else R.id.button_layout_horizontal
            orientation = if (arguments.getBoolean(ARG_VERTICAL)) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.END
            setPadding(0, padding / 2, 0, 0)
        }
        val confirmText = arguments.getCharSequence(ARG_CONFIRM_TEXT)
        if (dialogType != DialogType.OK) {
            buttons.addView(button(context, R.id.button_dialog_generic_cancel, arguments.getCharSequence(ARG_CANCEL_TEXT) ?: getString(R.string.button_cancel)))
        }
        when (dialogType) {
            DialogType.DELETE_CANCEL ->
                buttons.addView(button(context, R.id.button_dialog_generic_delete, confirmText ?: getString(R.string.button_delete)))
            else ->
                buttons.addView(button(context, R.id.button_dialog_generic_confirm, confirmText ?: getString(R.string.button_ok)))
        }
        content.addView(buttons)
        return AlertDialog.Builder(context).setView(content).create().apply {
            setCanceledOnTouchOutside(false)
        }
    }

    private fun button(context: Context, buttonId: Int, text: CharSequence): Button =
        Button(context, null, android.R.attr.buttonBarButtonStyle).apply {
            id = buttonId
            this.text = text
            setOnClickListener { report(buttonId); dismiss() }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isChangingConfigurations == true) return
        report(R.id.button_dialog_generic_cancel)
    }

    private fun report(buttonId: Int) {
        if (reported) return
        reported = true
        val dialogTag = arguments?.getCharSequence(ARG_DIALOG_TAG)?.toString() ?: tag ?: ""
        val target = listener
            ?: parentFragment as? GenericDialogListener
            ?: activity as? GenericDialogListener
        target?.onDismiss(buttonId, dialogTag)
    }

    companion object {
        private const val ARG_TYPE = "generic_dialog_type"
        private const val ARG_TITLE = "generic_dialog_title"
        private const val ARG_MESSAGE = "generic_dialog_message"
        private const val ARG_CONFIRM_TEXT = "generic_dialog_confirm_text"
        private const val ARG_CANCEL_TEXT = "generic_dialog_cancel_text"
        private const val ARG_DIALOG_TAG = "generic_dialog_tag"
        private const val ARG_VERTICAL = "generic_dialog_vertical_buttons"

        @JvmStatic
        fun newInstance(context: Context?, dialogType: DialogType): GenericDialog =
            newInstance(context, dialogType, null, null, null, null, false)

        @JvmStatic
        fun newInstance(context: Context?, dialogType: DialogType, title: CharSequence?, message: CharSequence?): GenericDialog =
            newInstance(context, dialogType, null, title, message, null, false)

        @JvmStatic
        fun newInstance(
            context: Context?,
            dialogType: DialogType,
            listener: GenericDialogListener?,
            title: CharSequence?,
            message: CharSequence?,
            dialogTag: String?
        ): GenericDialog = newInstance(context, dialogType, listener, title, message, dialogTag, false)

        /**
         * @param verticalButtons stacks the buttons, for button texts too long to sit side by side
         */
        @JvmStatic
        fun newInstance(
            @Suppress("UNUSED_PARAMETER") context: Context?,
            dialogType: DialogType,
            listener: GenericDialogListener?,
            title: CharSequence?,
            message: CharSequence?,
            dialogTag: String?,
            verticalButtons: Boolean
        ): GenericDialog = GenericDialog().apply {
            arguments = bundleOf(
                ARG_TYPE to dialogType.ordinal,
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_DIALOG_TAG to dialogTag,
                ARG_VERTICAL to verticalButtons,
            )
            setListener(listener)
        }
    }
}
