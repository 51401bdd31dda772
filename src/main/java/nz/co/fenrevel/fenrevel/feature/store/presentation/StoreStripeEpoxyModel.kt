/*
 * Renders one store stripe as an Epoxy model. Its four attributes are the stripe data, the remote
 * config and two callbacks, and each bind combines them into StoreStripeViewProps for a
 * StoreStripeViewHolder. The Holder builds that view holder from the item's view binding in
 * bindView, so bindView must come before bind.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import android.view.View
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.StoreStripeItemBinding
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState
import nz.co.fenrevel.fenrevel.feature.store.presentation.ui.StoreStripeViewHolder
import nz.co.fenrevel.fenrevel.feature.store.presentation.ui.StoreStripeViewProps
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
@EpoxyModelClass
abstract class StoreStripeEpoxyModel : EpoxyModelWithHolder<StoreStripeEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var stripe: StoreState.Stripe

    /**
     * This callback receives only the stripe; StoreEpoxyController adds the store details before
     * forwarding it.
     */
    @EpoxyAttribute
    lateinit var onSeeAll: (StoreState.Stripe) -> Unit

    /**
     * This callback receives the tapped listing, its Int position and this stripe; the controller
     * appends the details before forwarding them.
     */
    @EpoxyAttribute
    lateinit var onListingSelected: (Listing, Int, StoreState.Stripe) -> Unit

    /**
     * The controller passes the same RemoteConfig to every stripe, and it reaches the view holder
     * only through the props.
     */
    @EpoxyAttribute
    lateinit var config: RemoteConfig

    override fun getDefaultLayout() = R.layout.store_stripe_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.storeStripeViewHolder.bind(
            StoreStripeViewProps(
                stripe,
                config,
                onSeeAll,
                onListingSelected
            )
        )
    }

    @Instrumented
    class Holder : BaseEpoxyHolder() {

        lateinit var binding: StoreStripeItemBinding

        internal lateinit var storeStripeViewHolder: StoreStripeViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = StoreStripeItemBinding.bind(itemView)
            storeStripeViewHolder = StoreStripeViewHolder(binding)
        }
    }
}
