/*
 * Epoxy model for one listing in the narrow listings layout; on every bind it passes the item and
 * its click listener to ListingsCollectionItemViewHolder as props.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ListingsCollectionItemBinding
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.ListingsCollectionItemViewHolder
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.ListingsCollectionItemViewProps
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem

@EpoxyModelClass
abstract class ListingsCollectionItemEpoxyModel : EpoxyModelWithHolder<ListingsCollectionItemEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var collectionItem: ListingsCollectionItem

    /**
     * The controller sets this through a lambda that receives the model and its adapter position,
     * so a tap reaches launchCollection with the position at tap time.
     */
    @EpoxyAttribute
    lateinit var onClick: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        // New props are built on each bind, so the view holder always gets the model's current
        // item and listener, not values kept in the Holder.
        holder.viewHolder.bind(ListingsCollectionItemViewProps(collectionItem, onClick))
    }

    override fun getDefaultLayout(): Int = R.layout.listings_collection_item

    class Holder : EpoxyHolder() {
        lateinit var binding: ListingsCollectionItemBinding
        lateinit var viewHolder: ListingsCollectionItemViewHolder
        /**
         * Runs once for each inflated view; the binding and view holder created here serve every
         * later bind of that view.
         */
        override fun bindView(itemView: View) {
            binding = ListingsCollectionItemBinding.bind(itemView)
            viewHolder = ListingsCollectionItemViewHolder(binding)
        }
    }
}
