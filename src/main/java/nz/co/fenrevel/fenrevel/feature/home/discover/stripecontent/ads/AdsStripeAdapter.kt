/*
 * Shows a stripe that starts with five shimmer placeholders sharing one ShimmerGroup, then shows
 * ad cards once a caller assigns new viewProps. The layout resource id doubles as the view type:
 * getItemViewType picks the layout, onCreateViewHolder inflates it and wraps the matching holder
 * in a RecyclableViewHolder, and onBindViewHolder binds the props through that wrapper.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.HomeAdsStripeCardBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui.ShimmerCardViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui.ShimmerCardViewProps
import nz.co.fenrevel.fenrevel.feature.viewprops.RecyclableViewHolder
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps

@Instrumented
class AdsStripeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val shimmerGroup = ShimmerGroup()
    /**
     * The property has a plain setter, so assigning a new list does not notify the adapter and the
     * caller must trigger the refresh. The defaults are ids shimmer0 to shimmer4.
     */
    var viewProps: List<ViewProps> = (0 until 5).map {
        ShimmerCardViewProps("shimmer$it", shimmerGroup)
    }

    /**
     * Any props that are not shimmer props map to the ad card layout, so they get an
     * AdCardViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (viewProps[position]) {
            is ShimmerCardViewProps -> R.layout.home_ads_stripe_card_shimmer
            else -> R.layout.home_ads_stripe_card
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclableViewHolder<*> {
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return if (viewType == R.layout.home_ads_stripe_card_shimmer)
            RecyclableViewHolder(ShimmerCardViewHolder(view))
        else
            RecyclableViewHolder(AdCardViewHolder(HomeAdsStripeCardBinding.bind(view)))
    }

    override fun getItemCount(): Int =
        viewProps.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Props that are neither shimmer nor ad card props are left unbound.
        when (val props = viewProps[position]) {
            is ShimmerCardViewProps ->
                (holder as RecyclableViewHolder<ViewProps>).bind(props)
            is AdCardViewProps ->
                (holder as RecyclableViewHolder<ViewProps>).bind(props)
        }
    }
}
