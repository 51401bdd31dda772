/*
 * Shows an insufficient-balance alert with the balance and total fees, and reports the user's
 * choice to the target fragment through onActivityResult. newInstance stores the values in the
 * fragment arguments, so they are kept when the fragment is recreated. onCreateDialog reads them,
 * formats them as currency with cents and may hide the fee row. Top up sends result code 1423 with
 * the total fees as an extra. The negative button or cancelling by back press or outside touch
 * sends 1424 with no data. A target fragment must be set before showing, or either path throws.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R

@Instrumented
internal class InsufficientBalanceDialog : DialogFragment() {

    companion object {
        fun newInstance(balance: Double, totalFees: Double, isTotalFeesShown: Boolean) =
            InsufficientBalanceDialog().apply {
                arguments = bundleOf(
                    "balance" to balance,
                    "total_fees" to totalFees,
                    "is_total_fees_shown" to isTotalFeesShown
                )
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val rootView =
            activity.layoutInflater.inflate(R.layout.dialog_quicklist_insufficient_balance, null)

        val balance = requireArguments().getDouble("balance")

        with(rootView.findViewById<TextView>(R.id.dialogInsufficientBalanceBalanceAmount)) {
            text = balance.format()
            // The balance text is enabled only below zero, so a zero or positive balance such as
            // 5.00 shows in the disabled state.
            isEnabled = balance < 0
        }

        rootView.findViewById<TextView>(R.id.dialogInsufficientBalanceTotalFeesAmount)
            .text = requireNotNull(arguments).getDouble("total_fees").format()

        // When fees are not to be shown, both the label and the amount are hidden; the amount text
        // is still set above.
        if (!requireNotNull(arguments).getBoolean("is_total_fees_shown")) {
            rootView
                .findViewById<TextView>(R.id.dialogInsufficientBalanceTotalFeesText)
                .visibility = View.GONE

            rootView
                .findViewById<TextView>(R.id.dialogInsufficientBalanceTotalFeesAmount)
                .visibility = View.GONE
        }

        return AlertDialog.Builder(requireActivity()).apply {
            setTitle(R.string.marketplace_sell_insufficient_balance_title)
            setView(rootView)
            setPositiveButton(R.string.marketplace_sell_top_up) { _, _ -> onPositiveClick() }
            setNegativeButton(R.string.cancel) { _, _ -> onNegativeClick() }
        }.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onNegativeClick()
    }

    private fun onPositiveClick() {
        val data = Intent().putExtra(
            "extra_total_fees",
            requireNotNull(arguments).getDouble("total_fees")
        )

        // checkNotNull throws IllegalStateException when no target fragment was set.
        checkNotNull(targetFragment).onActivityResult(
            targetRequestCode,
            1423,
            data
        )
    }

    private fun onNegativeClick() {
        checkNotNull(targetFragment).onActivityResult(
            targetRequestCode,
            1424,
            null
        )
    }

    private fun Double.format() =
        CurrencyFormatter.format(this, true, CurrencyFormatter.DisplayCents.ALWAYS, false)
}
