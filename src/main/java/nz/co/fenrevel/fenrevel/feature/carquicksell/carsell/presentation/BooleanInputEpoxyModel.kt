/*
 * Feeds one switch row with a title into a RecyclerView list through Epoxy. The Holder builds a
 * BooleanInputViewHolder once per inflated view. Each bind packs the current attributes into
 * BooleanInputViewProps and passes them to that holder.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.car_sell_vehicle_details_row_boolean)
abstract class BooleanInputEpoxyModel(
) : EpoxyModelWithHolder<BooleanInputEpoxyModel.Holder>() {

    /**
     * Lateinit: must be set before bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var onBooleanValueChanged: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    @JvmField
    var value: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isReadOnly = false

    /**
     * Props are rebuilt on every bind, so a recycled view always shows this model's values and
     * callback.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.booleanInputViewHolder.bind(
                BooleanInputViewProps(
                        onBooleanValueChanged = onBooleanValueChanged,
                        title = title,
                        isReadOnly = isReadOnly,
                        value = value
                )
        )
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var booleanInputViewHolder: BooleanInputViewHolder

        /**
         * Runs once when the view is created; later binds reuse the same view holder.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            booleanInputViewHolder = BooleanInputViewHolder(itemView)
        }
    }
}
