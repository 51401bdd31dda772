/*
 * Renders one stores collection entry in the wide store card layout of an Epoxy list. Unlike the
 * other collection models, bind passes the item and click listener straight to the view holder as
 * two arguments instead of wrapping them in a props object.
 */
package nz.co.fenrevel.feature.search.ui.collection

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.WideStoresCollectionItemBinding
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem

@Instrumented
internal abstract class WideStoresCollectionItemModel : EpoxyModelWithHolder<WideStoresCollectionItemModel.WideStoresCollectionItemHolder>() {

    lateinit var collectionItem: StoresCollectionItem

    lateinit var onClick: WrappedEpoxyModelClickListener

    override fun bind(holder: WideStoresCollectionItemHolder) {
        super.bind(holder)
        holder.viewHolder.bind(
            collectionItem,
            onClick
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.wide_stores_collection_item
    }

    @Instrumented
    class WideStoresCollectionItemHolder : EpoxyHolder() {
        lateinit var viewHolder: WideStoresCollectionItemViewHolder
        /**
         * Keeps the view binding next to the view holder, so code that holds this holder can reach
         * the views directly.
         */
        lateinit var binding: WideStoresCollectionItemBinding
        override fun bindView(itemView: View) {
            binding = WideStoresCollectionItemBinding.bind(itemView)
            viewHolder = WideStoresCollectionItemViewHolder(binding)
        }
    }
}
