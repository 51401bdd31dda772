/*
 * Draws a titled radio group from RadioInputViewProps, with one button per option, and reports
 * clicks through onValueChanged. Buttons are built only when their count differs from the options
 * list, and every bind refreshes each button's error.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class RadioInputViewHolder(
    override val containerView: View
) : ViewHolder<RadioInputViewProps> {

    override fun bind(data: RadioInputViewProps) {
        data.title?.let {
            containerView.findViewById<TextView>(R.id.titleTextView).text = containerView.context.getText(it)
            containerView.findViewById<TextView>(R.id.titleTextView).isVisible = true
        }

        // The EpoxyModel will rebind instead of create a new holder each time the state is updated.
        // So, we need to check if it's already been created
        if (containerView.findViewById<RadioGroup>(R.id.radioGroup).childCount != data.options.size) {
            // Runs only on a count mismatch: two options on an empty group compare 0 with 2 and
            // build two buttons, while a later bind with two options keeps the existing buttons
            // and their listeners.
            containerView.findViewById<RadioGroup>(R.id.radioGroup).removeAllViews()
            data.options.forEach { option ->
                val radioButton = RadioButton(containerView.context)

                // The when has no else branch, so a new RadioInputIdentifier will not compile
                // until it gets a label here.
                radioButton.setText(
                    when (option.first) {
                        RadioInputIdentifier.ON_ROAD_COSTS_YES -> R.string.car_sell_on_road_costs_option_yes
                        RadioInputIdentifier.ON_ROAD_COSTS_NO -> R.string.car_sell_on_road_costs_option_no
                    }
                )

                radioButton.setOnClickListener {
                    data.onValueChanged(option.first)
                }

                val lp: RadioGroup.LayoutParams = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(0, MetricUtil.convertDpToPixel(8f, containerView.context).toInt(), 0, MetricUtil.convertDpToPixel(8f, containerView.context).toInt())
                radioButton.layoutParams = lp

                containerView.findViewById<RadioGroup>(R.id.radioGroup).addView(radioButton)

                // Clicking after addView checks this button inside the group and also runs the
                // listener above, so onValueChanged is called during the bind.
                if (option.second) {
                    radioButton.performClick()
                }
            }
        }
        // Runs on every bind and sets each button's error to the enum name, or clears it when
        // error is null.
        containerView.findViewById<RadioGroup>(R.id.radioGroup).children.forEach {
            val radioButton = it as RadioButton
            radioButton.error = data.error?.name
        }
    }
}
