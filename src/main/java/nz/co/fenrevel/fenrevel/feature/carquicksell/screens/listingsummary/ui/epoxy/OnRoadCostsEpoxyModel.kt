/*
 * Shows a yes/no radio group for whether on-road costs are included, restores the model's stored
 * answer on each bind and reports user changes through onValueChanged. The holder detaches the
 * group's listener, replays the stored choice by clicking the matching button and then attaches a
 * fresh listener, so restoring the answer does not fire the callback.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy

import android.widget.RadioButton
import android.widget.RadioGroup

import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class OnRoadCostsEpoxyModel : EpoxyModelWithHolder<OnRoadCostsEpoxyModel.Holder>() {

    /**
     * A null value means no answer yet, and the radio group is then left in whatever state it
     * already had.
     */
    var onRoadCostsIncluded: Boolean? = null
    lateinit var onValueChanged: (Boolean) -> Unit
    var error: ErrorType? = null

    override fun bind(holder: OnRoadCostsEpoxyModel.Holder) {
        super.bind(holder)
        holder.bindData(
            onRoadCostsIncluded,
            onValueChanged,
            error
        )
    }

    class Holder: BaseEpoxyHolder() {
        fun bindData(
            onRoadCostsIncluded: Boolean?,
            onValueChanged: (Boolean) -> Unit,
            errorTypeMaybe: ErrorType?
        ) {
            itemView.findViewById<RadioGroup>(R.id.onRoadCostsRadioGroup).setOnCheckedChangeListener(null)
            onRoadCostsIncluded?.let {
                if (it) {
                    itemView.findViewById<RadioButton>(R.id.onRoadCostsIncludedRadioButton).performClick()
                } else {
                    itemView.findViewById<RadioButton>(R.id.onRoadCostsNotIncludedRadioButton).performClick()
                }
            }
            // Passes true only when the included button is checked; the other button, or -1 after
            // a clearCheck, gives false.
            itemView.findViewById<RadioGroup>(R.id.onRoadCostsRadioGroup).setOnCheckedChangeListener { _, checkedId ->
                onValueChanged(checkedId == itemView.findViewById<RadioButton>(R.id.onRoadCostsIncludedRadioButton).id)
            }

            // The error is shown as the enum's name on both buttons, and a null error clears it.
            itemView.findViewById<RadioButton>(R.id.onRoadCostsIncludedRadioButton).error = errorTypeMaybe?.name
            itemView.findViewById<RadioButton>(R.id.onRoadCostsNotIncludedRadioButton).error = errorTypeMaybe?.name
        }
    }
}
