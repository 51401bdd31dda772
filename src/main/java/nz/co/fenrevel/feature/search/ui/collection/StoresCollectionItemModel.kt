/*
 * Displays one stores collection entry in an Epoxy list. The layout, binding and view holder are
 * paired by name. The item and click listener reach the view holder as
 * StoresCollectionItemViewProps rather than as bind args.
 */
package nz.co.fenrevel.feature.search.ui.collection

import android.view.View
import collection.items.view.StoresCollectionItemViewHolder
import collection.items.view.StoresCollectionItemViewProps
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.StoresCollectionItemBinding
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem

@Instrumented
internal abstract class StoresCollectionItemModel : EpoxyModelWithHolder<StoresCollectionItemModel.StoresCollectionItemHolder>() {

    /**
     * This property and onClick are both lateinit, so the model must be fully set up before Epoxy
     * binds it.
     */
    lateinit var collectionItem: StoresCollectionItem

    lateinit var onClick: WrappedEpoxyModelClickListener

    override fun bind(holder: StoresCollectionItemHolder) {
        super.bind(holder)
        holder.viewHolder.bind(
            StoresCollectionItemViewProps(
                collectionItem,
                onClick
            )
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.stores_collection_item
    }

    @Instrumented
    class StoresCollectionItemHolder : EpoxyHolder() {
        lateinit var viewHolder: StoresCollectionItemViewHolder
        /**
         * Runs once per inflated view, and the view holder it creates is reused for every later
         * bind of that view.
         */
        override fun bindView(itemView: View) {
            val viewBinding = StoresCollectionItemBinding.bind(itemView)
            viewHolder = StoresCollectionItemViewHolder(viewBinding)
        }
    }
}
