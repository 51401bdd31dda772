/*
 * Lists address suggestions in a RecyclerView. It reads them from the callback on every call
 * instead of keeping a copy, so the callback owns the data and the adapter must be notified when
 * that data changes. Each row is a one-line platform item, and every tap goes back to the
 * callback.
 */
package nz.co.fenrevel.common.registration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.wrapper.model.AddressSuggestion

/**
 * Lists the address suggestions the [callback] holds; with none, one "no results" row offers the
 * manual address form instead.
 */
@Instrumented
class AddressSuggestionAdapter(
    private val callback: Callback
) : RecyclerView.Adapter<AddressSuggestionAdapter.ViewHolder>() {

    private val suggestions: List<AddressSuggestion>
        get() = callback.getAddressSuggestions()

    /**
     * Never fewer than one row: an empty list gives 1, the no-results row, while three suggestions
     * give 3.
     */
    override fun getItemCount(): Int = suggestions.size.coerceAtLeast(1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For an empty list, position 0 is out of range and gives null, which selects the
        // no-results row.
        val suggestion = suggestions.getOrNull(position)
        if (suggestion == null) {
            holder.textView.setText(R.string.no_results_address_title)
            holder.itemView.setOnClickListener { callback.onNoResultsSelected() }
        } else {
            holder.textView.text = suggestion.fullAddress
            holder.itemView.setOnClickListener {
                // A suggestion without an id ignores taps, and the completion hook passed here
                // does nothing.
                suggestion.addressId?.let { id -> callback.onSuggestionSelected(id) {} }
            }
        }
    }

    @Instrumented
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(android.R.id.text1)
    }

    @Instrumented
    interface Callback {
        fun getAddressSuggestions(): List<AddressSuggestion>

        /** [doOnComplete] runs once the chosen address is shown. */
        fun onSuggestionSelected(id: String, doOnComplete: () -> Unit)

        fun onNoResultsSelected()
    }
}
