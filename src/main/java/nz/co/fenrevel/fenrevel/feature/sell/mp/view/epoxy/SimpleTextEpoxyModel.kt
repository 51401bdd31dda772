package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSimpleTextRowBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class SimpleTextEpoxyModel : EpoxyModelWithHolder<SimpleTextEpoxyModel.Holder>() {

    lateinit var textValue: String
    lateinit var onRowSelected: () -> Unit

    /**
     * Text is required; the click callback is optional.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.text = textValue

        // Skipped when no callback was assigned, so that row has no click listener set here.
        if (::onRowSelected.isInitialized) {
            holder.binding.root.setOnClickListener { onRowSelected.invoke() }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_simple_text_row

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSimpleTextRowBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceSimpleTextRowBinding.bind(itemView)
        }
    }
}
