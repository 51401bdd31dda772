/*
 * Fills a checkbox row from CheckboxInputViewProps and hides the whole row when value is null or
 * empty.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class CheckboxInputViewHolder(
    override val containerView: View
) : ViewHolder<CheckboxInputViewProps> {

    override fun bind(data: CheckboxInputViewProps) {
        with(containerView) {
            if (!data.value.isNullOrEmpty()) {
                visibility = View.VISIBLE
                findViewById<TextView>(R.id.titleTextView).text = data.title
                findViewById<TextView>(R.id.valueTextView).text = data.value
                findViewById<CheckBox>(R.id.checkBox).isChecked = data.isSelected
                // A tap anywhere on the row flips the box and reports the new state, so an
                // unchecked box passes true to onValueChanged. The listener is replaced on every
                // bind, so it calls the newest props' callback.
                setOnClickListener { findViewById<CheckBox>(R.id.checkBox).isChecked = !findViewById<CheckBox>(R.id.checkBox).isChecked; data.onValueChanged(findViewById<CheckBox>(R.id.checkBox).isChecked)}
            } else {
                visibility = View.GONE
            }
        }
    }


}
