package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.databinding.HomeStoreStripeStoresCardBinding

/**
 * Binds the stores card: the stores' avatars move in circles, and a tap anywhere on the card runs
 * [onClick], which the adapter sets after construction.
 */
@Instrumented
class StoresCardViewHolder(
    private val binding: HomeStoreStripeStoresCardBinding,
    override val containerView: View = binding.root,
) : ViewHolder<StoresCardViewProps> {

    var onClick: View.OnClickListener? = null

    override fun bind(data: StoresCardViewProps) {
        binding.movingCirclesView.setImageUrls(data.avatarList)
        containerView.setOnClickListener(onClick)
    }

    override fun unbind() {
        containerView.setOnClickListener(null)
    }
}
