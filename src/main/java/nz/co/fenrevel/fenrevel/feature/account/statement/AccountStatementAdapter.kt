/*
 * Shows paged transactions in a RecyclerView, with an optional loading row after the last paged
 * item. The superclass count covers only paged items, while itemCount adds one while the indicator
 * shows. View type, holder creation and binding all key off that extra last position. Clicks on
 * transaction rows go to the callback passed to the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.account.statement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.AccountStatementTransactionItemBinding

class AccountStatementAdapter(
    private val onSelectTransaction: (TransactionViewModel) -> Unit
) : PagingDataAdapter<TransactionViewModel, RecyclerView.ViewHolder>(TransactionViewModel.DIFF_CALLBACK) {

    private var showLoadingIndicator = false

    fun setShowLoadingIndicator(value: Boolean) {
        // Returning on an unchanged value ties each insert or remove notification to a real change
        // in the count.
        if (showLoadingIndicator == value) return
        showLoadingIndicator = value
        // The extra row sits at index super.getItemCount(); with 20 paged items it is inserted or
        // removed at position 20, so only that row animates.
        if (showLoadingIndicator) {
            notifyItemInserted(super.getItemCount())
        } else {
            notifyItemRemoved(super.getItemCount())
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + (if (showLoadingIndicator) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount here is the overridden count, so with 20 paged items and the indicator on,
        // position 20 is the loading row.
        if (showLoadingIndicator && position == itemCount - 1) {
            return VIEW_TYPE_LOADING_INDICATOR
        }
        return VIEW_TYPE_DEFAULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_DEFAULT -> {
                val binding = AccountStatementTransactionItemBinding.inflate(layoutInflater, parent, false)
                TransactionViewHolder(binding)
            }
            VIEW_TYPE_LOADING_INDICATOR -> {
                val view = layoutInflater.inflate(R.layout.account_statement_loading_indicator_item, parent, false)
                // The loading row holds no state, so an anonymous holder is enough.
                object : RecyclerView.ViewHolder(view) {}
            }
            else -> throw IllegalStateException("Unexpected viewType.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No need to bind the loading indicator item for now.
        if (holder !is TransactionViewHolder) return

        val transactionViewModel = getItem(position)
        // The row before is passed to bind along with the current one, and the first row gets
        // null.
        val previousTransactionViewModel = if (position > 0) { getItem(position - 1) } else { null }
        // A null item, such as a placeholder, leaves the holder as it was last bound.
        transactionViewModel?.let { item ->
            holder.bind(item, previousTransactionViewModel)
            // The listener is set for clickable items and cleared otherwise, as holders are recycled.
            if (item.canBeClicked) {
                holder.itemView.setOnClickListener { onSelectTransaction(item) }
            } else {
                holder.itemView.setOnClickListener(null)
                // Clearing the listener does not reset clickability, so it is switched off
                // explicitly.
                holder.itemView.isClickable = false
            }
        }
    }

    companion object {

        private const val VIEW_TYPE_DEFAULT = 0

        private const val VIEW_TYPE_LOADING_INDICATOR = 1
    }

}
