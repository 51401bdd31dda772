/*
 * Epoxy model for a markdown info cell. Each bind wraps the text attribute in InfoViewProps and
 * hands it to the holder's InfoViewHolder.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.car_sell_info)
abstract class InfoEpoxyModel : EpoxyModelWithHolder<InfoEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var text: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.bind(InfoViewProps(text = text))
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var viewHolder: InfoViewHolder

        /**
         * Epoxy calls bindView when the holder is created, before any bind, so viewHolder is ready
         * by the time bind uses it.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = InfoViewHolder(itemView)
        }
    }
}
