/*
 * Epoxy model for a numeric field, which can be a currency amount. It holds a title, the current
 * value, bounds, flags, optional hint and description resources, an error and a change callback.
 * bind copies every field into DecimalInputViewProps for the DecimalInputViewHolder that the
 * Holder builds in bindView.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DecimalBounds
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class DecimalInputEpoxyModel : EpoxyModelWithHolder<DecimalInputEpoxyModel.Holder>() {

    /**
     * onDecimalValueChanged, decimalBounds and title are lateinit. Each must be set before bind,
     * or reading it throws.
     */
    lateinit var onDecimalValueChanged: (Double?) -> Unit
    lateinit var decimalBounds: DecimalBounds

    lateinit var title: String
    @JvmField
    var isRequired: Boolean = false
    @JvmField
    var isCurrency: Boolean = false
    @JvmField
    var isReadOnly: Boolean = false
    var error: ErrorType? = null
    /**
     * Non-null and defaults to 0.0, while the change callback accepts a null Double.
     */
    var value: Double = 0.0


    /**
     * Resource ids that may be null. Both are passed through to the props unchanged.
     */
    var hintString: Int? = null
    var descriptionString: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.decimalInputViewHolder.bind(
            DecimalInputViewProps(
                onDecimalValueChanged = onDecimalValueChanged,
                decimalBounds = decimalBounds,
                title = title,
                isRequired = isRequired,
                isReadOnly = isReadOnly,
                error = error,
                isCurrency = isCurrency,
                value = value,
                hintString = hintString,
                descriptionString = descriptionString
            )
        )
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var decimalInputViewHolder: DecimalInputViewHolder
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            decimalInputViewHolder = DecimalInputViewHolder(itemView)
        }
    }
}
