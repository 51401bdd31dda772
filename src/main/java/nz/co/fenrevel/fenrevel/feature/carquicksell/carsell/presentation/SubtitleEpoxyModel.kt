/*
 * Epoxy model for a row with a subtitle and an optional button. On each bind it packs its
 * attributes and click callback into SubtitleViewProps and hands them to a SubtitleViewHolder,
 * which the Holder creates once per inflated view.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class SubtitleEpoxyModel : EpoxyModelWithHolder<SubtitleEpoxyModel.Holder>() {
    /**
     * Must be assigned before bind runs, because reading an unset lateinit throws.
     */
    lateinit var onClick: () -> Unit

    @field:[EpoxyAttribute StringRes]
    @setparam:[StringRes]
    var subtitle: Int = 0

    @field:[EpoxyAttribute StringRes]
    @setparam:[StringRes]
    var buttonText: Int? = null

    @field:[EpoxyAttribute DrawableRes]
    var buttonIcon: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.bind(SubtitleViewProps(onClick, subtitle, buttonText, buttonIcon))
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var viewHolder: SubtitleViewHolder
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = SubtitleViewHolder(itemView)
        }
    }
}
