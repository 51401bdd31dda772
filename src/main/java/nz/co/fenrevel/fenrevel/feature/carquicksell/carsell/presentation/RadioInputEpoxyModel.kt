/*
 * Epoxy model that wraps each bound view in a RadioInputViewHolder and, on every bind, copies its
 * attributes into RadioInputViewProps for it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class RadioInputEpoxyModel : EpoxyModelWithHolder<RadioInputEpoxyModel.Holder>() {
    /**
     * DoNotHash keeps the callback out of the model's change check, so a new lambda alone does not
     * count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onValueChanged: (RadioInputIdentifier) -> Unit
    @EpoxyAttribute
    @StringRes
    var title: Int? = null
    @EpoxyAttribute
    lateinit var options: List<Pair<RadioInputIdentifier, Boolean>>
    @EpoxyAttribute
    var error: ErrorType? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.bind(
            RadioInputViewProps(onValueChanged, title, options, error)
        )
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var viewHolder: RadioInputViewHolder

        /**
         * Runs before bind for each view, so viewHolder is set by the time bind reads it.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = RadioInputViewHolder(itemView)
        }
    }
}
