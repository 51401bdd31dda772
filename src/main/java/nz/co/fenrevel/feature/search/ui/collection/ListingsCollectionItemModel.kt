/*
 * Renders one listings collection entry in an Epoxy list. Epoxy inflates the layout returned by
 * getDefaultLayout and passes that view once to the holder's bindView, which wraps it in a view
 * binding and a view holder. Each later bind forwards the current item and click listener to that
 * view holder.
 */
package nz.co.fenrevel.feature.search.ui.collection

import android.view.View
import collection.items.view.ListingsCollectionItemBindArgs
import collection.items.view.ListingsCollectionItemViewHolder
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.ListingsCollectionItemBinding
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem

@Instrumented
internal abstract class ListingsCollectionItemModel: EpoxyModelWithHolder<ListingsCollectionItemModel.ListingsCollectionItemHolder>() {

    /**
     * Must be assigned before Epoxy calls bind, because reading an unset lateinit property throws.
     */
    lateinit var collectionItem: ListingsCollectionItem

    lateinit var onClick: WrappedEpoxyModelClickListener

    override fun bind(holder: ListingsCollectionItemModel.ListingsCollectionItemHolder) {
        super.bind(holder)
        // Works only after bindView has set viewHolder, and Epoxy calls bindView before any bind
        // of that holder.
        holder.viewHolder.bind(
            ListingsCollectionItemBindArgs(
                collectionItem,
                onClick
            )
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.listings_collection_item
    }

    @Instrumented
    class ListingsCollectionItemHolder : EpoxyHolder() {
        lateinit var viewHolder: ListingsCollectionItemViewHolder
        override fun bindView(itemView: View) {
            val viewBinding = ListingsCollectionItemBinding.bind(itemView)
            viewHolder = ListingsCollectionItemViewHolder(viewBinding)
        }
    }
}
