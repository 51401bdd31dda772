/*
 * Binds one attribute as a chip in the sell flow: the chip shows displayValue, is styled by
 * isChipSelected, and calls onSelected when tapped. Holder creates the view binding in bindView,
 * and bind then reads it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellAttributeBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
abstract class AttributeEpoxyModel : EpoxyModelWithHolder<AttributeEpoxyModel.Holder>() {

    var displayValue: String? = null
    open var isChipSelected: Boolean = false
    /**
     * Read at click time rather than at bind time, so it must be assigned before the chip is
     * tapped or the lateinit access throws.
     */
    lateinit var onSelected: () -> Unit

    override fun bind(holder: Holder) = with(holder.binding) {
        super.bind(holder)

        // The chip view may be recycled from another model, so its old click lambda is dropped
        // before the new one is attached below.
        attributeChip.setOnClickListener(null)
        attributeChip.text = displayValue
        attributeChip.setCheckedStyle(isChipSelected)
        attributeChip.setOnClickListener { onSelected() }
    }

    override fun getDefaultLayout() = R.layout.marketplace_sell_attribute
    
    @Instrumented
    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellAttributeBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceSellAttributeBinding.bind(itemView)
        }
    }
}
