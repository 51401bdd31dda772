/*
 * Builds one RadioButton per option inside a RadioGroup, labels each from its identifier, and
 * reports clicks through the props callback. Buttons are rebuilt only when the option count
 * changes. Later binds with the same count keep the existing buttons, their click listeners and
 * their checked state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class RadioInputViewHolder(override val containerView: View) :
    ViewHolder<RadioInputViewProps> {

    override fun bind(data: RadioInputViewProps) {
        containerView.run {
            data.title?.let { findViewById<TextView>(R.id.titleTextView).text = context.getText(it); findViewById<TextView>(R.id.titleTextView).visibility = View.VISIBLE }
            if (findViewById<RadioGroup>(R.id.radioGroup).childCount != data.options.size) {
                findViewById<RadioGroup>(R.id.radioGroup).removeAllViews()
                data.options.forEach { (id, selected) ->
                    val button = RadioButton(context).apply {
                        setText(
                            when (id) {
                                RadioInputIdentifier.ON_ROAD_COSTS_YES -> R.string.car_sell_on_road_costs_option_yes
                                RadioInputIdentifier.ON_ROAD_COSTS_NO -> R.string.car_sell_on_road_costs_option_no
                            }
                        )
                        setOnClickListener {
                            data.onValueChanged(id)
                        }
                        layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                            .apply {
                                setMargins(0, MetricUtil.convertDpToPixel(8f, containerView.context).toInt(), 0, MetricUtil.convertDpToPixel(8f, containerView.context).toInt())
                            }
                    }
                    // The button is added before it is clicked, so the group tracks it as checked
                    // and unchecks its siblings.
                    findViewById<RadioGroup>(R.id.radioGroup).addView(button)
                    if (selected) {
                        // performClick also fires the listener set above, so onValueChanged is
                        // called for the preselected option during bind.
                        button.performClick()
                    }
                }
            }
            // Every button shows the error's enum name, and a null error clears it.
            findViewById<RadioGroup>(R.id.radioGroup).children.forEach { (it as RadioButton).error = data.error?.name }
        }
    }
}
