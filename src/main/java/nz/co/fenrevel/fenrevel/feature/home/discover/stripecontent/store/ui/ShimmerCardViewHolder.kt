/*
 * Binds a skeleton placeholder card. On each bind it looks up the ShimmerLayout by id inside the
 * container and assigns it the shimmer group carried by the props.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.component.shimmer.ShimmerLayout
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.R

@Instrumented
class ShimmerCardViewHolder(
    override val containerView: View,
) : ViewHolder<ShimmerCardViewProps> {

    override fun bind(data: ShimmerCardViewProps) {
        val shimmerLayout = containerView.findViewById<ShimmerLayout>(R.id.skeletonShimmerLayout)

        shimmerLayout.shimmerGroup = data.shimmerGroup
    }
}
