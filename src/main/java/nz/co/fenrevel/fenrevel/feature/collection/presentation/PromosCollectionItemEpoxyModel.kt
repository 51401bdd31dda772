/*
 * Epoxy model for one promo in the narrow promos layout; on each bind it passes the item and its
 * click listener to PromosCollectionItemViewHolder as props.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.PromosCollectionItemBinding
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.PromosCollectionItemViewHolder
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.PromosCollectionItemViewProps
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem

@EpoxyModelClass
abstract class PromosCollectionItemEpoxyModel : EpoxyModelWithHolder<PromosCollectionItemEpoxyModel.Holder>() {

    /**
     * Both attributes are lateinit with no default, so they must be set before Epoxy binds the
     * model, or reading them throws.
     */
    @EpoxyAttribute
    lateinit var collectionItem: PromosCollectionItem

    /**
     * Gets the controller's tap handler, which tracks the tap with layout number 3 and then opens
     * the promo's destination.
     */
    @EpoxyAttribute
    lateinit var onClick: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Promos have no bind-time tracking, so this bind only fills the view.
        holder.viewHolder.bind(PromosCollectionItemViewProps(collectionItem, onClick))
    }

    override fun getDefaultLayout(): Int = R.layout.promos_collection_item

    class Holder : EpoxyHolder() {
        lateinit var binding: PromosCollectionItemBinding
        lateinit var viewHolder: PromosCollectionItemViewHolder
        /**
         * Epoxy calls this once for each inflated promo view, and the binding and view holder are
         * then reused across binds.
         */
        override fun bindView(itemView: View) {
            binding = PromosCollectionItemBinding.bind(itemView)
            viewHolder = PromosCollectionItemViewHolder(binding)
        }
    }
}
