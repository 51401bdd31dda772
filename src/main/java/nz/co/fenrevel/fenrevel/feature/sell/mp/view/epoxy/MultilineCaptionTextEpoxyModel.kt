/*
 * Shows a caption row whose text may contain tappable links, using the binding captured in the
 * holder to set the text on each bind.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy

import android.text.method.LinkMovementMethod
import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierSectionHeaderBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class MultilineCaptionTextEpoxyModel : EpoxyModelWithHolder<MultilineCaptionTextEpoxyModel.Holder>() {

    /**
     * Must be set before bind, or the lateinit read throws.
     */
    lateinit var textValue: CharSequence

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.text = textValue
        // Needed so that ClickableSpans in textValue respond to taps; without it they show but do
        // nothing.
        holder.binding.root.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_caption_text_row

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceCourierSectionHeaderBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceCourierSectionHeaderBinding.bind(itemView)
        }
    }
}
