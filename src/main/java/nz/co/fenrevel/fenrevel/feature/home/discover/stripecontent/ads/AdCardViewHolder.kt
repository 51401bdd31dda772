/*
 * Binds one ad card by putting the props' drawable into the image view and sending taps anywhere
 * on the card to the props' click callback.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.databinding.HomeAdsStripeCardBinding

@Instrumented
class AdCardViewHolder(
    private val binding: HomeAdsStripeCardBinding,
    override val containerView: View = binding.root
) : ViewHolder<AdCardViewProps> {

    override fun unbind() {
        super.unbind()
    }

    /**
     * The listener is replaced on every bind, so a recycled card fires only the callback of the
     * props it was last bound to.
     */
    override fun bind(data: AdCardViewProps) {
        binding.adImageView.setImageDrawable(data.adDrawable)
        binding.root.setOnClickListener { data.adClicked.invoke() }
    }
}
