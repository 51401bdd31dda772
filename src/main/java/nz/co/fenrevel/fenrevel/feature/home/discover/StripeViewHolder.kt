/*
 * Base for Discover stripe view holders. It adapts the shared stripe holder to the generic
 * ViewHolder contract by passing the content of each bound StripeViewProps to updateContent, and
 * subclasses render that content.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.stripe.BaseStripeViewHolder
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.common.viewholder.ViewHolder

@Instrumented
abstract class StripeViewHolder<Content : StripeContent>(
    stripeRecyclerView: RecyclerView,
    override val containerView: View,
    callback: StripeActionCallback
) : BaseStripeViewHolder<Content, StripeActionCallback>(
    containerView, stripeRecyclerView, callback
), ViewHolder<StripeViewProps> {

    override fun unbind() {
        // Delegates to ViewHolder's unbind rather than the stripe base class's.
        super<ViewHolder>.unbind()
    }

    override fun bind(data: StripeViewProps) {
        updateContent(data.stripeContent)
    }

}
