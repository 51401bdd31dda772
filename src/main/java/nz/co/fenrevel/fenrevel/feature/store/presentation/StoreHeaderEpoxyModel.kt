/*
 * Renders the store header as an Epoxy model whose attributes hold the store details and two click
 * callbacks. On each bind, those attributes are packed into StoreHeaderViewProps and handed to a
 * StoreHeaderViewHolder. The Holder creates that view holder from the item's view binding. Epoxy
 * must call bindView on the Holder before bind, because both of its lateinit fields are set only
 * there.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.StoreHeaderItemBinding
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState
import nz.co.fenrevel.fenrevel.feature.store.presentation.ui.StoreHeaderViewHolder
import nz.co.fenrevel.fenrevel.feature.store.presentation.ui.StoreHeaderViewProps
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage

@Instrumented
@EpoxyModelClass
abstract class StoreHeaderEpoxyModel : EpoxyModelWithHolder<StoreHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var details: StoreState.Details

    @EpoxyAttribute
    lateinit var onAboutStoreClicked: (Member, List<StorePage>) -> Unit

    @EpoxyAttribute
    lateinit var onSearchStoreClicked: (Int?, String) -> Unit

    override fun getDefaultLayout() = R.layout.store_header_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A new props object is built on every bind, so a recycled view always receives this
        // model's current details and callbacks.
        holder.storeHeaderViewHolder.bind(
            StoreHeaderViewProps(details, onAboutStoreClicked, onSearchStoreClicked)
        )
    }

    @Instrumented
    class Holder : BaseEpoxyHolder() {

        lateinit var binding: StoreHeaderItemBinding

        internal lateinit var storeHeaderViewHolder: StoreHeaderViewHolder

        /**
         * Runs when Epoxy first creates the view for this holder. It wraps the inflated
         * store_header_item view in its generated binding and builds the view holder that bind
         * later uses.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = StoreHeaderItemBinding.bind(itemView)
            storeHeaderViewHolder = StoreHeaderViewHolder(binding)
        }
    }
}
