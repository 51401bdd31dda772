package nz.co.fenrevel.fenrevel.activity.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.text.NumberFormat
import java.util.Locale
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.wrapper.model.Summary

/**
 * Tells the member that an action needs an authenticated account or more credit, shows the
 * current balance, and offers to top up.
 */
class TopUpDialog : DialogFragment() {

    private var listener: TopUpRequestDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        isCancelable = arguments.getBoolean(ARG_CANCELABLE)

        val messageRes = if (arguments.getBoolean(ARG_MUST_AUTHENTICATE)) {
            R.string.topup_must_authenticate_action
        } else {
            R.string.topup_must_credit_action
        }
        val message = StringBuilder(String.format(getString(messageRes), arguments.getString(ARG_ACTION)))
        if (arguments.containsKey(ARG_BALANCE)) {
            message.append("\n\n")
                .append(getString(R.string.topup_account_balance))
                .append(' ')
                .append(NumberFormat.getCurrencyInstance(Locale("en", "NZ")).format(arguments.getDouble(ARG_BALANCE)))
        }

        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.credit_your_account) { dialog, _ ->
                dialog.dismiss()
                // After a recreation the listener is gone, so the top-up is started from the host.
                listener?.confirmTopUp() ?: TopUpAccountActivity.startForResult(activity)
            }
            .setNegativeButton(R.string.button_cancel) { dialog, _ ->
                dialog.dismiss()
                listener?.cancelTopUp()
            }
            .create()
    }

    companion object {
        private const val ARG_ACTION = "action"
        private const val ARG_MUST_AUTHENTICATE = "must_authenticate"
        private const val ARG_CANCELABLE = "cancelable"
        private const val ARG_BALANCE = "balance"

        /**
         * @param action what the member tried to do, put into the message
         * @param mustAuthenticate true when the account must be authenticated rather than credited
         */
        @JvmStatic
        fun newTopUpInstance(
            context: Context,
            action: String,
            mustAuthenticate: Boolean,
            cancelable: Boolean,
            listener: TopUpRequestDialogListener,
            summary: Summary?,
        ): TopUpDialog = TopUpDialog().apply {
            this.listener = listener
            arguments = Bundle().apply {
                putString(ARG_ACTION, action)
                putBoolean(ARG_MUST_AUTHENTICATE, mustAuthenticate)
                putBoolean(ARG_CANCELABLE, cancelable)
                summary?.let { putDouble(ARG_BALANCE, it.balance) }
            }
        }
    }
}
