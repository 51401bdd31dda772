/*
 * Epoxy model for a result status row. On each bind its state and message are wrapped in
 * ResultStatusViewProps and passed to a ResultStatusViewHolder, which the holder creates once per
 * bound view.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.vehicle_lookup_result_status_item)
internal abstract class ResultStatusEpoxyModel : EpoxyModelWithHolder<ResultStatusEpoxyModel.Holder>() {
    /**
     * Defaults to NOT_APPLICABLE, which the view holder renders as a hidden row.
     */
    @EpoxyAttribute
    var state: ResultState = ResultState.NOT_APPLICABLE
    @EpoxyAttribute
    var message: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.bind(ResultStatusViewProps(state, message))
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var viewHolder: ResultStatusViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = ResultStatusViewHolder(itemView)
        }
    }
}
