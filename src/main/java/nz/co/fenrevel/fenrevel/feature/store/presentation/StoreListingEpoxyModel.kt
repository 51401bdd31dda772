/*
 * Wraps a single store listing cell as an Epoxy model. Its one attribute, a prepared
 * StoreListingViewProperties, is passed unchanged to a StoreListingViewHolder on each bind. The
 * Holder creates that view holder from the item's view binding in bindView, which must run before
 * bind because both fields are lateinit.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.StoreListingItemBinding
import nz.co.fenrevel.fenrevel.feature.store.presentation.ui.StoreListingViewHolder
import nz.co.fenrevel.fenrevel.feature.store.presentation.ui.StoreListingViewProperties
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
@EpoxyModelClass
abstract class StoreListingEpoxyModel : EpoxyModelWithHolder<StoreListingEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var properties: StoreListingViewProperties

    override fun getDefaultLayout() = R.layout.store_listing_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Epoxy compares @EpoxyAttribute values when it diffs models, so a different properties
        // value causes this bind to run again.
        holder.storeListingViewHolder.bind(properties)
    }

    @Instrumented
    class Holder : BaseEpoxyHolder() {

        lateinit var binding: StoreListingItemBinding

        internal lateinit var storeListingViewHolder: StoreListingViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = StoreListingItemBinding.bind(itemView)
            storeListingViewHolder = StoreListingViewHolder(binding)
        }
    }
}
