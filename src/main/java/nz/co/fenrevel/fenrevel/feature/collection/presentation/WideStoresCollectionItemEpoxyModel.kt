/*
 * Epoxy model for one stores collection item in the wide layout. The generated subclass sets the
 * item and the click listener. bindView creates the binding and view holder once per view, and
 * bind passes both values straight to the view holder without a props wrapper.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.WideStoresCollectionItemBinding
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.WideStoresCollectionItemViewHolder
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem

@EpoxyModelClass
abstract class WideStoresCollectionItemEpoxyModel : EpoxyModelWithHolder<WideStoresCollectionItemEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var collectionItem: StoresCollectionItem

    @EpoxyAttribute lateinit var onClick: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.bind(collectionItem, onClick)
    }

    override fun getDefaultLayout(): Int = R.layout.wide_stores_collection_item

    class Holder : EpoxyHolder() {

        lateinit var binding: WideStoresCollectionItemBinding
        lateinit var viewHolder: WideStoresCollectionItemViewHolder

        /**
         * Builds the binding from the already inflated default layout; bind depends on this having
         * run first.
         */
        override fun bindView(itemView: View) {
            binding = WideStoresCollectionItemBinding.bind(itemView)
            viewHolder = WideStoresCollectionItemViewHolder(binding)
        }
    }
}
