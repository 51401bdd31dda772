/*
 * Epoxy model for a date-time input row. It holds a heading resource, a starting Date, a read-only
 * flag, an optional ErrorType and a selection callback. On each bind it packs them into
 * DateTimeInputViewProps for the DateTimeInputViewHolder that Holder creates in bindView.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.util.Date
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.DateTimeSelection
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class DateTimeInputEpoxyModel : EpoxyModelWithHolder<DateTimeInputEpoxyModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var headingRes: Int = 0

    @EpoxyAttribute
    @JvmField
    var isReadOnly: Boolean = false

    @EpoxyAttribute
    var error: ErrorType? = null

    /**
     * Both defaultValue and onDateTimeValueSelected are lateinit, so bind throws if either was
     * never set. The callback is left out of the hash, so a new lambda alone does not mark the
     * model as changed.
     */
    @EpoxyAttribute
    lateinit var defaultValue: Date

    @EpoxyAttribute(hash = false)
    lateinit var onDateTimeValueSelected: (DateTimeSelection) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.dateTimeInputViewHolder) {
            bind(
                DateTimeInputViewProps(
                    headingRes,
                    onDateTimeValueSelected,
                    defaultValue,
                    isReadOnly,
                    error
                )
            )
        }
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var dateTimeInputViewHolder: DateTimeInputViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            dateTimeInputViewHolder = DateTimeInputViewHolder(itemView)
        }
    }
}
