/*
 * Epoxy model for an integer input row. On every bind its attributes are copied into
 * IntegerInputViewProps and passed to an IntegerInputViewHolder, which is created once per holder
 * view.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.IntegerBounds
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.car_sell_decimal_input)
abstract class IntegerInputEpoxyModel : EpoxyModelWithHolder<IntegerInputEpoxyModel.Holder>() {

    /**
     * Lateinit attributes must be set before the model is bound, or reading them throws.
     */
    @EpoxyAttribute
    lateinit var onIntegerValueChanged: (Int) -> Unit

    @EpoxyAttribute
    lateinit var integerBounds: IntegerBounds

    @EpoxyAttribute
    lateinit var title: String

    @JvmField
    @EpoxyAttribute
    var isRequired: Boolean = false

    @JvmField
    @EpoxyAttribute
    var isReadOnly: Boolean = false

    @EpoxyAttribute
    var error: ErrorType? = null

    @JvmField
    @EpoxyAttribute
    var isCurrency: Boolean = false

    /**
     * Null leaves the field's current text alone, while 0 is shown as an empty field.
     */
    @EpoxyAttribute
    var value: Int? = null

    /**
     * String resource id, forwarded as hintString, which is shown inside the field only while the
     * field has focus.
     */
    @EpoxyAttribute
    var hintRes: Int? = null

    /**
     * A fresh props object is built on each bind, so the view holder always sees the current
     * attribute values.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.integerInputViewHolder.bind(
            IntegerInputViewProps(
                onIntegerValueChanged = onIntegerValueChanged,
                integerBounds = integerBounds,
                title = title,
                isRequired = isRequired,
                isReadOnly = isReadOnly,
                error = error,
                isCurrency = isCurrency,
                value = value,
                hintString = hintRes
            )
        )
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var integerInputViewHolder: IntegerInputViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            integerInputViewHolder = IntegerInputViewHolder(itemView)
        }
    }
}
