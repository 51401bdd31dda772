/*
 * Pushes BooleanInputViewProps onto a possibly recycled row: the switch's checked state, its
 * enabled flag and the title, then a listener that forwards user toggles to the props callback.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import android.widget.TextView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.norbenex.Switch

class BooleanInputViewHolder(override val containerView: View) : ViewHolder<BooleanInputViewProps> {
    override fun bind(data: BooleanInputViewProps) {

        // Clearing the old listener first stops the isChecked assignment below from firing the
        // previous row's callback.
        containerView.findViewById<Switch>(R.id.booleanInputSwitch).setOnCheckedChangeListener(null)
        containerView.findViewById<Switch>(R.id.booleanInputSwitch).isChecked = data.value
        containerView.findViewById<Switch>(R.id.booleanInputSwitch).isEnabled = !data.isReadOnly
        containerView.findViewById<TextView>(R.id.booleanInputTitle).text = data.title
        containerView.findViewById<Switch>(R.id.booleanInputSwitch).setOnCheckedChangeListener { _, isChecked ->
            data.onBooleanValueChanged(isChecked)
        }
    }
}
