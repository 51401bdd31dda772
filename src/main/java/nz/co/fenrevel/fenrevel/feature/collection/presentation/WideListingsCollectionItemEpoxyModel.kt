/*
 * Epoxy model for one listings collection item in the wide layout. The generated subclass supplies
 * the item and the click listener. Holder.bindView builds the view binding and
 * WideListingsCollectionItemViewHolder once per view. Each bind packs both attributes into
 * WideListingsCollectionItemViewProps and hands them to that view holder, so a recycled view only
 * receives new props.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.WideListingsCollectionItemBinding
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.WideListingsCollectionItemViewHolder
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.WideListingsCollectionItemViewProps
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem

@EpoxyModelClass
abstract class WideListingsCollectionItemEpoxyModel :
        EpoxyModelWithHolder<WideListingsCollectionItemEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var collectionItem: ListingsCollectionItem

    @EpoxyAttribute lateinit var onClick: View.OnClickListener

    /**
     * Runs on every bind, after bindView; both lateinit attributes must already be set or this
     * throws.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.bind(
            WideListingsCollectionItemViewProps(
                collectionItem = collectionItem,
                onClick = onClick
            )
        )
    }

    override fun getDefaultLayout(): Int = R.layout.wide_listings_collection_item

    class Holder : EpoxyHolder() {

        lateinit var binding: WideListingsCollectionItemBinding
        lateinit var viewHolder: WideListingsCollectionItemViewHolder

        override fun bindView(itemView: View) {
            binding = WideListingsCollectionItemBinding.bind(itemView)
            viewHolder = WideListingsCollectionItemViewHolder(binding)
        }
    }
}
