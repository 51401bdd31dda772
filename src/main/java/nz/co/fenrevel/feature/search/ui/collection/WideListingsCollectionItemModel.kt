/*
 * Binds listings collection data into the wide variant of the listings card. It takes the same
 * ListingsCollectionItem as the standard listings model, but inflates
 * wide_listings_collection_item and routes the data through WideListingsViewHolder.
 */
package nz.co.fenrevel.feature.search.ui.collection

import android.view.View
import collection.items.view.WideListingsCollectionItemViewProps
import collection.items.view.WideListingsViewHolder
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.WideListingsCollectionItemBinding
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem

@Instrumented
internal abstract class WideListingsCollectionItemModel : EpoxyModelWithHolder<WideListingsCollectionItemModel.WideListingsCollectionItemHolder>() {

    /**
     * This is the same ListingsCollectionItem type that ListingsCollectionItemModel uses, so
     * either model can show the same item, with only the layout and view holder differing.
     */
    lateinit var collectionItem: ListingsCollectionItem

    lateinit var onClick: WrappedEpoxyModelClickListener

    override fun bind(holder: WideListingsCollectionItemHolder) {
        super.bind(holder)
        holder.viewHolder.bind(
            WideListingsCollectionItemViewProps(
                collectionItem,
                onClick
            )
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.wide_listings_collection_item
    }

    @Instrumented
    class WideListingsCollectionItemHolder : EpoxyHolder() {
        lateinit var viewHolder: WideListingsViewHolder
        override fun bindView(itemView: View) {
            // Fails here if the inflated wide layout lacks views that the generated binding
            // expects.
            val viewBinding = WideListingsCollectionItemBinding.bind(itemView)
            viewHolder = WideListingsViewHolder(viewBinding)
        }
    }
}
