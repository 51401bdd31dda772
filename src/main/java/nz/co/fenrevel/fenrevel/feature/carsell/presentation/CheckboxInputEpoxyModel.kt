/*
 * Epoxy model for a tappable checkbox row from item_checkbox_input. bind forwards title, value,
 * selection and callback as CheckboxInputViewProps to the CheckboxInputViewHolder made in
 * bindView.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_checkbox_input)
abstract class CheckboxInputEpoxyModel : EpoxyModelWithHolder<CheckboxInputEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var onValueChanged: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var title: String

    /**
     * When this is null or empty, the view holder hides the whole row.
     */
    @EpoxyAttribute
    var value: String? = null

    /**
     * Checked state shown on bind; taps toggle the checkbox in the view and report the new state
     * through onValueChanged instead of writing it here.
     */
    @EpoxyAttribute
    open var isSelected = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.bind(
            CheckboxInputViewProps(
                onValueChanged = onValueChanged,
                title = title,
                value = value,
                isSelected = isSelected
            )
        )
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var viewHolder: CheckboxInputViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = CheckboxInputViewHolder(itemView)
        }
    }
}
