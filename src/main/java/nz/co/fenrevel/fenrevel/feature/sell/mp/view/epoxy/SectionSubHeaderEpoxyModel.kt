/*
 * Mirrors the section header row with its own sub-header layout and binding, writing headerText to
 * the root view on every bind.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierSectionSubHeaderBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class SectionSubHeaderEpoxyModel : EpoxyModelWithHolder<SectionSubHeaderEpoxyModel.Holder>() {

    lateinit var headerText: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.text = headerText
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_courier_section_sub_header

    class Holder : BaseEpoxyHolder() {
        /**
         * Set by bindView when the holder is created; bind reads it, so it must be set first.
         */
        lateinit var binding: MarketplaceCourierSectionSubHeaderBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceCourierSectionSubHeaderBinding.bind(itemView)
        }
    }
}
