/*
 * Epoxy model for one line of date text. Its fields hold a string resource, format arguments and
 * optional size, colour and margin values. bind copies them into a DateInfoViewProps for the
 * DateInfoViewHolder, which Epoxy creates earlier through the Holder's bindView.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class DateInfoEpoxyModel : EpoxyModelWithHolder<DateInfoEpoxyModel.Holder>() {

    var string: Int? = null
    /**
     * Must be set before bind, which reads it; an unset value throws there.
     */
    lateinit var stringArgs: List<String>
    var textSize: Int? = null
    var textColour: Int? = null
    var topMargin: Int? = null
    var bottomMargin: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.dateInfoViewHolder.bind(
            DateInfoViewProps(
                string = string,
                stringArgs = stringArgs,
                textSize = textSize,
                textColour = textColour,
                topMargin = topMargin,
                bottomMargin = bottomMargin
            )
        )
    }

    class Holder: BaseEpoxyHolder() {
        lateinit var dateInfoViewHolder: DateInfoViewHolder
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            dateInfoViewHolder = DateInfoViewHolder(itemView)
        }
    }

}
