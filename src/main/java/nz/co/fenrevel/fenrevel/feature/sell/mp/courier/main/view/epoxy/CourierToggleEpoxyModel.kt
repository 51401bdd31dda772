/*
 * Draws a row with an on/off switch and a title in either body or caption style. Each bind sets
 * the visible text view and the switch state from the attributes. It reports only changes to the
 * switch, sending the new checked value to onModeSelected.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierToggleCellBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
@EpoxyModelClass
abstract class CourierToggleEpoxyModel : EpoxyModelWithHolder<CourierToggleEpoxyModel.Holder>() {

    @EpoxyAttribute
    open var isToggleOn: Boolean = true

    @EpoxyAttribute
    open var isBodyText: Boolean = true

    @EpoxyAttribute
    var titleText: String = ""

    @EpoxyAttribute
    lateinit var onModeSelected: (isPickUp: Boolean) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.binding) {

            // Exactly one of the two text views is shown and gets the title. The hidden one keeps
            // whatever text it had before.
            when (isBodyText) {
                true -> {
                    courierBodyToggleTextView.isVisible = true
                    courierCaptionToggleTextView.isVisible = false
                    courierBodyToggleTextView.text = titleText
                }
                false -> {
                    courierBodyToggleTextView.isVisible = false
                    courierCaptionToggleTextView.isVisible = true
                    courierCaptionToggleTextView.text = titleText
                }
            }

            // The listener is removed before the switch is set from the state. Otherwise setting
            // isChecked on bind, including on a recycled view, would call onModeSelected as if the
            // user had flipped it. The listener is attached again afterwards.
            courierToggleSwitch.setOnCheckedChangeListener(null)
            courierToggleSwitch.isChecked = isToggleOn
            courierToggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                onModeSelected(isChecked)
            }
        }
    }

    @Instrumented
    class Holder : BaseEpoxyHolder() {

        lateinit var binding: MarketplaceCourierToggleCellBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceCourierToggleCellBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_courier_toggle_cell
}
