/*
 * Epoxy model for a labelled on/off switch row inflated from boolean_input_view. Epoxy fills the
 * four attributes, then bind packs them into BooleanInputViewProps and hands them to the
 * BooleanInputViewHolder that Holder creates in bindView, so bindView has to run before bind.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.boolean_input_view)
abstract class BooleanInputEpoxyModel : EpoxyModelWithHolder<BooleanInputEpoxyModel.Holder>() {

    /**
     * Must be assigned before bind runs, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var onBooleanValueChanged: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    @JvmField
    var isReadOnly: Boolean = false

    @EpoxyAttribute
    @JvmField
    var value: Boolean = false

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

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            booleanInputViewHolder = BooleanInputViewHolder(itemView)
        }
    }
}
