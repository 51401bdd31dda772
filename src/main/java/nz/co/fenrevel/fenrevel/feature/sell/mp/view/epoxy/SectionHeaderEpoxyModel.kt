/*
 * Shows a plain string as a section header: the holder binds the inflated view once, and each bind
 * writes headerText to the binding's root.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierSectionHeaderBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class SectionHeaderEpoxyModel : EpoxyModelWithHolder<SectionHeaderEpoxyModel.Holder>() {

    /**
     * Must be assigned before bind runs; an unset value makes the lateinit read throw.
     */
    lateinit var headerText: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.text = headerText
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_courier_section_header

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceCourierSectionHeaderBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceCourierSectionHeaderBinding.bind(itemView)
        }
    }
}
