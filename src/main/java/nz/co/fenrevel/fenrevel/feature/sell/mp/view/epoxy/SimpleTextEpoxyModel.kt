/*
 * Shows a text row that can act as a tappable option: bind writes textValue, then attaches or
 * clears a click listener depending on whether onRowSelected was ever assigned.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSimpleTextRowBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class SimpleTextEpoxyModel : EpoxyModelWithHolder<SimpleTextEpoxyModel.Holder>() {

    /**
     * Required; reading it unassigned in bind throws.
     */
    lateinit var textValue: String
    /**
     * Optional despite lateinit: bind checks isInitialized, so leaving it unset yields a row
     * without a click action.
     */
    lateinit var onRowSelected: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.text = textValue

        // When no callback was assigned, any click listener left from an earlier bind is cleared.
        if (::onRowSelected.isInitialized) {
            holder.binding.root.setOnClickListener { onRowSelected.invoke() }
        } else {
            holder.binding.root.setOnClickListener(null)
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
