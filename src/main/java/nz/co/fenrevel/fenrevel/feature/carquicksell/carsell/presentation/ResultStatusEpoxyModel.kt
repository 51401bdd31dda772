/*
 * Epoxy model that, on each bind, hands its state and message to a ResultStatusViewHolder created
 * in Holder.bindView.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class ResultStatusEpoxyModel : EpoxyModelWithHolder<ResultStatusEpoxyModel.Holder>() {

    var state: ResultState = ResultState.NOT_APPLICABLE
    var message: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.bind(
            ResultStatusViewProps(state, message)
        )
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var viewHolder: ResultStatusViewHolder
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = ResultStatusViewHolder(itemView)
        }
    }
}
