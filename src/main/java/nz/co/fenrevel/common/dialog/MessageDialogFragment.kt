/*
 * Builds an AlertDialog from the title, message, button texts and dialog tag kept in the fragment
 * arguments, so a recreated dialog rebuilds the same. The show functions create it through
 * newInstance and add it to a fragment manager under the dialog tag. The manager chosen decides
 * who hears the buttons: listener looks first at the parent fragment, which exists only when the
 * dialog was shown through a fragment's child manager, and then at the activity. Closing the
 * dialog other than by a button reports nothing, because only the button handlers call the
 * listener.
 */
package nz.co.fenrevel.common.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A message with a positive and an optional negative button. The button pressed is reported,
 * with the dialog tag, to the fragment the dialog was shown from, or else to the activity, when
 * that is an [OnDialogButtonClickListener].
 */
class MessageDialogFragment : DialogFragment() {

    /**
     * Both methods receive the tag given to show, so one host can tell its dialogs apart.
     */
    interface OnDialogButtonClickListener {
        fun onPositiveButtonClick(dialogTag: String)

        fun onNegativeButtonClick(dialogTag: String)
    }

    /**
     * The listener is looked up at click time instead of being stored, so a dialog recreated after
     * a configuration change still reaches the current host. When neither host implements the
     * interface, a click only closes the dialog.
     */
    private val listener: OnDialogButtonClickListener?
        get() = parentFragment as? OnDialogButtonClickListener ?: activity as? OnDialogButtonClickListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        // orEmpty gives the callbacks' non-null tag parameter a value even when the argument is
        // absent.
        val dialogTag = arguments.getString(ARG_DIALOG_TAG).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARG_TITLE))
            .setMessage(arguments.getString(ARG_MESSAGE))
            .setPositiveButton(arguments.getString(ARG_POSITIVE)) { _, _ -> listener?.onPositiveButtonClick(dialogTag) }
            .apply {
                // A null negative text adds no negative button, which gives the positive-only
                // dialog of the five-argument show.
                arguments.getString(ARG_NEGATIVE)?.let { negative ->
                    setNegativeButton(negative) { _, _ -> listener?.onNegativeButtonClick(dialogTag) }
                }
            }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "message_dialog_title"
        private const val ARG_MESSAGE = "message_dialog_message"
        private const val ARG_POSITIVE = "message_dialog_positive"
        private const val ARG_NEGATIVE = "message_dialog_negative"
        private const val ARG_DIALOG_TAG = "message_dialog_tag"

        /**
         * This function is private, so the show functions are the only way to create the dialog,
         * and each one shows it at once.
         */
        private fun newInstance(
            title: String?,
            message: String?,
            positiveButtonText: String,
            negativeButtonText: String?,
            dialogTag: String
        ) = MessageDialogFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE to positiveButtonText,
                ARG_NEGATIVE to negativeButtonText,
                ARG_DIALOG_TAG to dialogTag,
            )
        }

        /**
         * Shows the dialog for the activity of [fragmentManager], which hears the buttons.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            title: String?,
            message: String?,
            positiveButtonTextResId: String,
            negativeButtonTextResId: String?,
            dialogTag: String
        ) = newInstance(title, message, positiveButtonTextResId, negativeButtonTextResId, dialogTag)
            .show(fragmentManager, dialogTag)

        /**
         * Shows the dialog for [fragment], which hears the buttons.
         */
        @JvmStatic
        fun show(
            fragment: Fragment,
            title: String?,
            message: String?,
            positiveButtonTextResId: String,
            negativeButtonTextResId: String?,
            dialogTag: String
        ) = newInstance(title, message, positiveButtonTextResId, negativeButtonTextResId, dialogTag)
            .show(fragment.childFragmentManager, dialogTag)

        /**
         * Shows a dialog with the positive button only for [fragment].
         */
        @JvmStatic
        fun show(
            fragment: Fragment,
            title: String?,
            message: String?,
            positiveButtonTextResId: String,
            dialogTag: String
        ) = show(fragment, title, message, positiveButtonTextResId, null, dialogTag)
    }
}
