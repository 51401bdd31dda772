/*
 * Shows one promos collection entry in an Epoxy list, using the same holder pattern as the
 * listings and stores models. The holder builds its view holder once per inflated view, and each
 * bind hands it a new args object holding the current item and listener.
 */
package nz.co.fenrevel.feature.search.ui.collection

import android.view.View
import collection.items.view.PromosCollectionItemBindArgs
import collection.items.view.PromosCollectionItemViewHolder
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.PromosCollectionItemBinding
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem

@Instrumented
internal abstract class PromosCollectionItemModel : EpoxyModelWithHolder<PromosCollectionItemModel.PromosCollectionItemHolder>() {

    lateinit var collectionItem: PromosCollectionItem

    lateinit var onClick: WrappedEpoxyModelClickListener

    override fun bind(holder: PromosCollectionItemHolder) {
        super.bind(holder)
        // A new PromosCollectionItemBindArgs is built on every bind, so reassigning collectionItem
        // or onClick takes effect at the next bind.
        holder.viewHolder.bind(
            PromosCollectionItemBindArgs(
                collectionItem,
                onClick
            )
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.promos_collection_item
    }

    @Instrumented
    class PromosCollectionItemHolder : EpoxyHolder() {
        lateinit var viewHolder: PromosCollectionItemViewHolder
        override fun bindView(itemView: View) {
            // Fails here if the inflated promos layout lacks views that the generated binding
            // requires.
            val viewBinding = PromosCollectionItemBinding.bind(itemView)
            viewHolder = PromosCollectionItemViewHolder(viewBinding)
        }
    }
}
