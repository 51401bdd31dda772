/*
 * Binds one statement row and groups rows by day. The first row of a date shows the date, while
 * later rows with the same date show a divider instead.
 */
package nz.co.fenrevel.fenrevel.feature.account.statement

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.AccountStatementTransactionItemBinding
import nz.co.fenrevel.fenrevel.util.resolveColorStateList

class TransactionViewHolder(private val binding: AccountStatementTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: TransactionViewModel,
        previousItem: TransactionViewModel?
    ) {
        binding.apply {
            // previousItem is null for the first row, so that row shows its date unless its own
            // formattedDate is also null.
            topDivider.root.isVisible = previousItem?.formattedDate == item.formattedDate
            dateTextView.isGone = topDivider.root.isVisible
            dateTextView.text = item.formattedDate
            timeTextView.text = item.formattedTime
            descriptionTextView.text = item.description
            amountTextView.text = item.formattedAmount
            balanceTextView.text = item.formattedBalance
            root.isClickable = item.canBeClicked
            // Both branches set a colour, because a recycled holder keeps the colour of the row it
            // showed before.
            if (item.displayInGreen) {
                amountTextView.setTextColor(ContextCompat.getColor(root.context, R.color.ledger_positive_value))
            } else {
                amountTextView.setTextColor(root.context.resolveColorStateList(android.R.attr.textColorPrimary))
            }
        }
    }
}
