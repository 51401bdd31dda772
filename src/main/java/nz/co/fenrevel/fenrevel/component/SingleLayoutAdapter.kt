/*
 * Backs a RecyclerView in which every row inflates the same layoutRes. Filling each row is left to
 * the bind lambda, which each SingleLayoutViewHolder receives and calls with the row's item and a
 * last-row flag.
 */
package nz.co.fenrevel.fenrevel.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Provides a simple way to use a single-layout RecyclerView Adapter.
 */
@Instrumented
class SingleLayoutAdapter<T>(
    @LayoutRes private val layoutRes: Int,
    private val items: List<T>,
    private val bind: (view: View, item: T, isLastItem: Boolean) -> Unit
) : RecyclerView.Adapter<SingleLayoutViewHolder<T>>() {

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SingleLayoutViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false),
            bind
        )

    override fun getItemCount() = items.size
    /**
     * isLastItem is true only when position equals itemCount - 1, for example position 4 of 5
     * items.
     */
    override fun onBindViewHolder(holder: SingleLayoutViewHolder<T>, position: Int) =
        holder.bind(
            items[position],
            position == itemCount - 1
        )
}
