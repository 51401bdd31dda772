/*
 * Adapts a ViewHolder for RecyclerView by wrapping it and forwarding bind, unbind and
 * containerView to the wrapped instance.
 */
package nz.co.fenrevel.fenrevel.feature.viewprops

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.viewholder.ViewHolder

@Instrumented
class RecyclableViewHolder<VP: ViewProps>(viewHolder: ViewHolder<VP>): RecyclerView.ViewHolder(viewHolder.containerView), ViewHolder<VP> {

    private val delegate = viewHolder

    override fun bind(data: VP) {
        delegate.bind(data)
    }

    override fun unbind() {
        delegate.unbind()
    }

    override val containerView: View
        get() = delegate.containerView

}
