/*
 * Pushes BooleanInputViewProps onto a switch row. It sets the checked state, enabled state and
 * title, then attaches the change callback.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import android.widget.TextView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.norbenex.Switch

class BooleanInputViewHolder(
        override val containerView: View
) : ViewHolder<BooleanInputViewProps> {
    override fun bind(data: BooleanInputViewProps) {
        // The old listener is cleared first, so setting isChecked below doesn't call the previous
        // row's callback on a recycled view.
        containerView.findViewById<Switch>(R.id.booleanInputSwitch).setOnCheckedChangeListener(null)
        containerView.findViewById<Switch>(R.id.booleanInputSwitch).isChecked = data.value
        containerView.findViewById<Switch>(R.id.booleanInputSwitch).isEnabled = !data.isReadOnly
        containerView.findViewById<TextView>(R.id.booleanInputTitle).text = data.title
        // Attached last, so only user toggles after binding reach the callback.
        containerView.findViewById<Switch>(R.id.booleanInputSwitch).setOnCheckedChangeListener { _, isChecked -> data.onBooleanValueChanged(isChecked) }
    }
}
