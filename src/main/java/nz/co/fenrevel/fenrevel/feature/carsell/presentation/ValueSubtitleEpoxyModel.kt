/*
 * Shows a value and subtitle as one Epoxy row. The holder wraps its item view in a
 * ValueSubtitleViewHolder once, and each bind packs both attributes into ValueSubtitleViewProps
 * for it.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class ValueSubtitleEpoxyModel : EpoxyModelWithHolder<ValueSubtitleEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var value: String
    @EpoxyAttribute lateinit var subtitle: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Both attributes are lateinit, so they must be set before the model binds or access
        // throws.
        holder.valueSubtitleViewHolder.bind(ValueSubtitleViewProps(value, subtitle))
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var valueSubtitleViewHolder: ValueSubtitleViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            valueSubtitleViewHolder = ValueSubtitleViewHolder(itemView)
        }
    }
}
