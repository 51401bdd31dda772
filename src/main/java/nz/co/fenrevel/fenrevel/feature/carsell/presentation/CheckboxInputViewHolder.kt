/*
 * Binds CheckboxInputViewProps to a row whose whole container is the tap target: rows without a
 * value are hidden, the others show title, value and checked state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class CheckboxInputViewHolder(override val containerView: View) : ViewHolder<CheckboxInputViewProps> {
    override fun bind(data: CheckboxInputViewProps) {
        if (data.value.isNullOrEmpty()) {
            containerView.visibility = View.GONE
        } else {
            containerView.apply {
                // A recycled view may have been hidden by an earlier bind
                visibility = View.VISIBLE
                findViewById<TextView>(R.id.titleTextView).text = data.title
                findViewById<TextView>(R.id.valueTextView).text = data.value
                findViewById<CheckBox>(R.id.checkBox).isChecked = data.isSelected

                // Taps land on the container, not the checkbox; each tap flips the checkbox, then
                // passes its new state to onValueChanged, so unchecked becomes true.
                setOnClickListener {
                    findViewById<CheckBox>(R.id.checkBox).isChecked = !findViewById<CheckBox>(R.id.checkBox).isChecked
                    data.onValueChanged(findViewById<CheckBox>(R.id.checkBox).isChecked)
                }
            }
        }
    }
}
