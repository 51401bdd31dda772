/*
 * Epoxy model for the header of a wide listings collection; on each bind it passes the whole
 * ListingsCollection to ListingsCollectionHeaderViewHolder as props.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ListingsCollectionHeaderBinding
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.ListingCollectionHeaderViewProps
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.ListingsCollectionHeaderViewHolder
import nz.co.fenrevel.wrapper.model.response.collections.ListingsCollection

@EpoxyModelClass
abstract class ListingsCollectionHeaderEpoxyModel : EpoxyModelWithHolder<ListingsCollectionHeaderEpoxyModel.Holder>() {

    /**
     * The controller sets this before adding the model. As an Epoxy attribute it is part of the
     * model's equality, so a changed collection causes a rebind.
     */
    @EpoxyAttribute
    lateinit var collection: ListingsCollection

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.bind(ListingCollectionHeaderViewProps(collection))
    }

    override fun getDefaultLayout(): Int = R.layout.listings_collection_header

    class Holder : EpoxyHolder() {
        lateinit var binding: ListingsCollectionHeaderBinding
        lateinit var viewHolder: ListingsCollectionHeaderViewHolder
        /**
         * Epoxy calls bindView once for each inflated view, so the binding and view holder are
         * built once and reused by every later bind on that view.
         */
        override fun bindView(itemView: View) {
            binding = ListingsCollectionHeaderBinding.bind(itemView)
            viewHolder = ListingsCollectionHeaderViewHolder(binding)
        }
    }
}
