/*
 * Epoxy model for an end date and time input. It holds a heading resource, the date to show, a
 * read-only flag, an optional error and a selection callback. bind packs these into
 * DateTimeInputViewProps for the DateTimeInputViewHolder built in the Holder's bindView.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.util.Date
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.DateTimeSelection
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class DateTimeInputEpoxyModel : EpoxyModelWithHolder<DateTimeInputEpoxyModel.Holder>() {

    @JvmField
    var headingRes: Int = 0
    /**
     * defaultValue and onDateTimeValueSelected are lateinit. Both must be set before bind, which
     * reads both.
     */
    lateinit var defaultValue: Date
    @JvmField
    var isReadOnly: Boolean = false
    var error: ErrorType? = null

    lateinit var onDateTimeValueSelected: (DateTimeSelection) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.dateTimeInputViewHolder.bind(
            DateTimeInputViewProps(
                headingRes = headingRes,
                defaultValue = defaultValue,
                isReadOnly = isReadOnly,
                onDateTimeValueSelected = onDateTimeValueSelected,
                error = error
            )
        )
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var dateTimeInputViewHolder: DateTimeInputViewHolder
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            dateTimeInputViewHolder = DateTimeInputViewHolder(itemView)
        }
    }
}
