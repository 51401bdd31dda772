/*
 * Epoxy model for one store in the narrow stores layout; on every bind it passes the item and its
 * click listener to StoresCollectionItemViewHolder as props.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.StoresCollectionItemBinding
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.StoresCollectionItemViewHolder
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.StoresCollectionItemViewProps
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem

@EpoxyModelClass
abstract class StoresCollectionItemEpoxyModel : EpoxyModelWithHolder<StoresCollectionItemEpoxyModel.Holder>() {

    /**
     * The controller also uses this item in its bind listener, which reads the destination and
     * title for the ItemVisible event with layout number 1.
     */
    @EpoxyAttribute
    lateinit var collectionItem: StoresCollectionItem

    /**
     * Gets the controller's tap handler, which tracks the tap with layout number 1 before opening
     * the store's destination.
     */
    @EpoxyAttribute
    lateinit var onClick: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Fresh props are built on each bind from the model's current attributes.
        holder.viewHolder.bind(StoresCollectionItemViewProps(collectionItem, onClick))
    }

    override fun getDefaultLayout(): Int = R.layout.stores_collection_item

    class Holder : EpoxyHolder() {
        lateinit var binding: StoresCollectionItemBinding
        lateinit var viewHolder: StoresCollectionItemViewHolder
        /**
         * Runs once for each inflated view, so the binding and view holder are shared by all later
         * binds of that view.
         */
        override fun bindView(itemView: View) {
            binding = StoresCollectionItemBinding.bind(itemView)
            viewHolder = StoresCollectionItemViewHolder(binding)
        }
    }
}
