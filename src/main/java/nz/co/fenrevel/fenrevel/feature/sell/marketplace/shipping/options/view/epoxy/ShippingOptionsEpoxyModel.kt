/*
 * Epoxy model for the shipping card: a switchable group with a title, a border and a nested
 * RecyclerView of radio options driven by a shared RadioOptionsEpoxyController. Each bind pushes
 * radioOptions into that controller, reflects isSwitchToggled on the switch and reports toggles
 * through onSwitchToggled. The controller attribute must be set before binding, because its
 * adapter is attached to the nested list.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup.RadioOption
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup.RadioOptionsEpoxyController
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.widget.ToggleableRadioGroup
import nz.norbenex.Switch

@EpoxyModelClass(layout = R.layout.epoxy_model_shipping_options)
abstract class ShippingOptionsEpoxyModel :
    EpoxyModelWithHolder<ShippingOptionsEpoxyModel.EpoxyHolder>() {
    /**
     * Defaults to true, unlike the pickup model's false, so an unset attribute shows shipping as
     * enabled.
     */
    @EpoxyAttribute
    var isSwitchToggled: Boolean = true

    @EpoxyAttribute
    var borderColour: Int = -1

    @EpoxyAttribute
    var strokeWidth: Int = 0

    @EpoxyAttribute
    var titleTextColor: Int = -1

    @EpoxyAttribute
    lateinit var onSwitchToggled: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var radioOptions: List<RadioOption>

    @EpoxyAttribute
    lateinit var controller: RadioOptionsEpoxyController

    override fun bind(holder: EpoxyHolder) {
        super.bind(holder)

        with(holder.itemView) {
            findViewById<RecyclerView>(R.id.radioOptionsRecyclerView).run {
                // A recycled holder keeps its layout manager and adapter, so both are attached
                // only on the first bind to avoid resetting the nested list.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(this@with.context)
                }
                if (adapter == null) {
                    adapter = controller.adapter
                }
                // Runs on every bind, so the nested controller rebuilds its radio models from the
                // latest options even when the adapter is reused.
                controller.setData(radioOptions)
            }

            findViewById<ToggleableRadioGroup>(R.id.toggleableRadioButtonGroup).run {
                // Inside this run block, findViewById searches only the radio group's subtree for
                // the switch and the card.
                findViewById<Switch>(R.id.enabledSwitch).isChecked = isSwitchToggled
                setOnCheckedChangeListener { _, isChecked ->
                    onSwitchToggled(isChecked)
                }

                findViewById<MaterialCardView>(R.id.containerCardView).run {
                    // Qualified so the model's attribute is read rather than the card's own
                    // strokeWidth property, which would just be assigned to itself.
                    strokeWidth = this@ShippingOptionsEpoxyModel.strokeWidth
                    strokeColor = borderColour
                    setContentPadding(0, 0, 0, 0)
                    // A tap anywhere on the card flips the switch, looked up from the whole item
                    // view, so the card acts as one large toggle.
                    setOnClickListener {
                        this@with.findViewById<Switch>(R.id.enabledSwitch).toggle()
                    }
                }
                setTitle(this@ShippingOptionsEpoxyModel.title)
                findViewById<TextView>(R.id.titleTextView).setTextColor(titleTextColor)
            }
        }
    }

    class EpoxyHolder : BaseEpoxyHolder()
}
