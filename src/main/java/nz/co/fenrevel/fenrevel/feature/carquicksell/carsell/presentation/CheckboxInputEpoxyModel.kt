/*
 * Epoxy model for one checkbox row. It holds the title, value, checked state and change callback,
 * and on each bind packs them into CheckboxInputViewProps for the row's CheckboxInputViewHolder.
 * Holder creates that view holder in bindView, which Epoxy runs before bind, so viewHolder is
 * always set by the time bind reads it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class CheckboxInputEpoxyModel : EpoxyModelWithHolder<CheckboxInputEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    /**
     * With hash = false, a change to isSelected or onValueChanged alone does not make Epoxy's diff
     * treat the model as changed.
     */
    @EpoxyAttribute(hash = false)
    var isSelected: Boolean = false

    @EpoxyAttribute
    var value: String? = null

    @EpoxyAttribute(hash = false)
    lateinit var onValueChanged: (Boolean) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.viewHolder) {
            bind(
                CheckboxInputViewProps(onValueChanged, title, value, isSelected)
            )
        }
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var viewHolder: CheckboxInputViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = CheckboxInputViewHolder(itemView)
        }
    }
}
