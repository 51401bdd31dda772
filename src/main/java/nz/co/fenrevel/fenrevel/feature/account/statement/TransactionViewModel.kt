/*
 * Wraps one ledger item for display in a statement list. Nullable numeric fields become numbers
 * with zero defaults, and the signed amount is credit minus debit. Date, time, amount and balance
 * are formatted again on each read. DIFF_CALLBACK lets a list adapter match rows by ledger id and
 * compare their visible date, description and amount.
 */
package nz.co.fenrevel.fenrevel.feature.account.statement

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.LocaleUtil
import nz.co.fenrevel.wrapper.model.MemberLedgerItem

class TransactionViewModel(ledgerItem: MemberLedgerItem) : ViewModel() {
    /**
     * A null ledger id becomes 0, so every such item shares id 0 when areItemsTheSame matches
     * rows.
     */
    private val id: Long = ledgerItem.ledgerId?.toLong() ?: 0L
    private val type: Int = ledgerItem.type.toInt()
    /**
     * The date of the transaction.
     */
    val date: Date = ledgerItem.date
    /**
     * The description of the action.
     */
    val description: String = ledgerItem.description.trim()
    /**
     * The amount of money credited or debited to the account.
     */
    val amount: Double = (ledgerItem.credit?.toDouble() ?: 0.0) - (ledgerItem.debit?.toDouble() ?: 0.0)
    /**
     * The account balance.
     */
    private val balance: Double = ledgerItem.balance?.toDouble() ?: 0.0
    /**
     * The reference ID of the transaction, if any.
     */
    val referenceId: String? = ledgerItem.referenceId
    /**
     * The purchase ID of the transaction, if any.
     */
    val purchaseId: String? = ledgerItem.purchaseId

    /**
     * True only when credit exceeds debit; for example, credit 10 and debit 4 gives 6, which is
     * green, while an amount of exactly 0 is not green.
     */
    val displayInGreen: Boolean
        get() = amount > 0

    val formattedDate: String
        get() {
            val cal = Calendar.getInstance()
            // The current year is read before cal.time is moved to the transaction date, so the
            // two years can be compared.
            val currentYear = cal.get(Calendar.YEAR)
            cal.time = date

            // The year is left out only when the transaction falls in the current calendar year.
            val format: String = if (cal.get(Calendar.YEAR) == currentYear) "d MMMM" else "d MMMM yyyy"
            return java.text.SimpleDateFormat(format, LocaleUtil.getSafeDefault()).format(date)
        }

    val formattedTime: String
        get() {
            // Uses the JVM default locale's short time style, while the date uses LocaleUtil's
            // locale.
            val dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
            return dateFormat.format(date)
        }

    val formattedAmount: String
        get() = CurrencyFormatter.format(amount, true, CurrencyFormatter.DisplayCents.ALWAYS, false)

    val formattedBalance: String
        get() = CurrencyFormatter.format(balance, true, CurrencyFormatter.DisplayCents.ALWAYS, false)

    /**
     * Needs a reference id and a type outside 400..499; for example, type 450 is never clickable,
     * even with a reference id.
     */
    val canBeClicked: Boolean
        get() = referenceId != null && type !in 400..499

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<TransactionViewModel> = object : DiffUtil.ItemCallback<TransactionViewModel>() {
            override fun areItemsTheSame(oldItem: TransactionViewModel, newItem: TransactionViewModel): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TransactionViewModel, newItem: TransactionViewModel): Boolean {
                // Balance, referenceId and purchaseId are not compared, so a change only in those
                // fields does not mark the row as changed.
                return (oldItem.date == newItem.date
                        && oldItem.description == newItem.description
                        && oldItem.amount.equals(newItem.amount))
            }

        }
    }
}
