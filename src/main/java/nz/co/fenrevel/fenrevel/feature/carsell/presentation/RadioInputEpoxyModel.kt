/*
 * An Epoxy list model for a titled group of radio options. On each bind it wraps the callback,
 * title, options and error in RadioInputViewProps. These go to the RadioInputViewHolder built in
 * bindView.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class RadioInputEpoxyModel :
    EpoxyModelWithHolder<RadioInputEpoxyModel.Holder>() {

    @EpoxyAttribute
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
        holder.viewHolder.bind(RadioInputViewProps(onValueChanged, title, options, error))
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var viewHolder: RadioInputViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = RadioInputViewHolder(itemView)
        }
    }
}
