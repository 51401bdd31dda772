/*
 * Shows shipping options in a RecyclerView, each row with a name and an optional price, and can
 * narrow the rows to suggested options. The full list is copied once. Each change to
 * showSuggestedOnly rebuilds the visible list from that copy, diffs it against the previous list
 * with DiffUtil and dispatches the row changes, so onBindViewHolder and getItemCount always read
 * the latest filtered list.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.shipping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.databinding.ShippingOptionBinding

@Instrumented
class ShippingOptionAdapter(
    options: List<ShippingOption>,
    showSuggestedOnly: Boolean
) : RecyclerView.Adapter<ListingShippingOptionViewHolder>() {
    /**
     * Copied, so later changes to the caller's list do not alter the source that the filter reads.
     */
    private val allOptions = ArrayList(options)
    private var filteredOptions: List<ShippingOption> = allOptions

    var showSuggestedOnly: Boolean = showSuggestedOnly
        set(value) {
            field = value
            filterSuggestedOnly(value)
        }

    init {
        filterSuggestedOnly(showSuggestedOnly)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingShippingOptionViewHolder {
        val binding = ShippingOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListingShippingOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListingShippingOptionViewHolder, position: Int) {
        val option = filteredOptions[position]
        holder.binding.priceTextView.text = option.displayValue
        // A null or blank price hides the view, so the name alone fills the row.
        holder.binding.priceTextView.visibility = if (option.displayValue.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.binding.optionTextView.text = option.displayName
    }

    override fun getItemCount() = filteredOptions.size

    private fun filterSuggestedOnly(suggestedOnly: Boolean) {
        val newList= if (suggestedOnly) {
            // Fallback to show all shipping options in cases where no suggested options were actually found
            allOptions.filter { it.isSuggested }.ifEmpty { allOptions }
        } else {
            allOptions
        }
        // The diff is computed against the old list before filteredOptions is replaced, and
        // dispatched after, so the adapter already reports the new size when notified.
        val diffUtil = DiffUtil.calculateDiff(ShippingOptionDiffCallback(filteredOptions, newList))
        filteredOptions = newList
        diffUtil.dispatchUpdatesTo(this)
    }

    @Instrumented
    data class ShippingOption(
        val displayName: String,
        val displayValue: String?,
        val isSuggested: Boolean,
    )

    @Instrumented
    data class ShippingOptionDiffCallback(private val old: List<ShippingOption>, private val new: List<ShippingOption>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return old.size
        }

        override fun getNewListSize(): Int {
            return new.size
        }

        /**
         * Options have no id, so identity is full data-class equality. An edited option counts as
         * a removal plus an insertion, never as an in-place change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldEquipment = old[oldItemPosition]
            val newEquipment = new[newItemPosition]
            return oldEquipment == newEquipment
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areItemsTheSame(oldItemPosition, newItemPosition)
        }
    }
}
