/*
 * Epoxy model for a decimal input row. The generated subclass sets the annotated attributes, and
 * bind copies every one of them into a new DecimalInputViewProps, which goes to a
 * DecimalInputViewHolder that the Holder creates once, when its view is first attached. Epoxy
 * compares these attributes between models to decide whether a row must be bound again.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalBounds
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class DecimalInputEpoxyModel : EpoxyModelWithHolder<DecimalInputEpoxyModel.Holder>() {

    /**
     * The lateinit attributes must be set before bind, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var onDecimalValueChanged: (Double) -> Unit

    @EpoxyAttribute
    lateinit var decimalBounds: DecimalBounds

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    @JvmField
    var isRequired = false

    @EpoxyAttribute
    @JvmField
    var isReadOnly = false

    @EpoxyAttribute
    var error: ErrorType? = null

    @EpoxyAttribute
    @JvmField
    var isCurrency = false

    /**
     * Defaults to 0.0; the view holder shows it rounded to a whole number.
     */
    @EpoxyAttribute
    var value: Double = 0.0

    @StringRes
    @EpoxyAttribute
    var hintString: Int? = null

    @StringRes
    @EpoxyAttribute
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
        /**
         * Kept for the holder's lifetime, so the view holder's single TextWatcher stays the same
         * across rebinds.
         */
        lateinit var decimalInputViewHolder: DecimalInputViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            decimalInputViewHolder = DecimalInputViewHolder(itemView)
        }
    }
}
