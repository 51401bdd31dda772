/*
 * Keeps one inflated row view and the adapter's lambda; bind passes this holder's itemView to the
 * lambda along with the item and the last-row flag.
 */
package nz.co.fenrevel.fenrevel.component

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * @see [SingleLayoutAdapter]
 */
@Instrumented
class SingleLayoutViewHolder<T>(
    view: View,
    private val update: (view: View, item: T, isLastItem: Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bind(item: T, isLastItem: Boolean) = update(itemView, item, isLastItem)
}
