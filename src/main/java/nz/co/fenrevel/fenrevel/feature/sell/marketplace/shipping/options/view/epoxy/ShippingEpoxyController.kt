/*
 * Builds the shipping options list from a ShippingViewState: a title always, then, only for the
 * Loaded state, a pickup card, a shipping options card and, when isError is set, an error message.
 * Loading, ValidatedSuccess and null states produce just the title. User actions flow out through
 * the three constructor callbacks, and the caller is expected to push a new state back through
 * setData. Colours come from the supplied theme, so checked switches get primary text colour and
 * error states get a colorError border.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy

import android.content.res.Resources

import com.airbnb.epoxy.TypedEpoxyController

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.ShippingViewState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup.RadioOptionsEpoxyController
import nz.co.fenrevel.fenrevel.util.getColorFromAttribute
import nz.co.fenrevel.fenrevel.util.resolveColorStateList

class ShippingEpoxyController(
    private val resources: Resources,
    private val onPickupToggled: (Boolean) -> Unit,
    private val onShippingToggled: (Boolean) -> Unit,
    private val onShippingOptionSelected: (String) -> Unit,
    private val theme: Resources.Theme
) : TypedEpoxyController<ShippingViewState>() {

    /**
     * Created once and passed into every ShippingOptionsEpoxyModel, so the nested radio list keeps
     * one adapter across rebuilds instead of getting a new one per state.
     */
    private val radioOptionsEpoxyController =
        RadioOptionsEpoxyController(resources, onShippingOptionSelected)

    /**
     * Fixed ids let Epoxy diff rebuilds against the previous list and update cards in place.
     */
    override fun buildModels(state: ShippingViewState?) {
        ShippingTitleEpoxyModel_()
            .id("shipping_title")
            .addTo(this)

        if (state is ShippingViewState.Loaded) {
            PickupEpoxyModel_()
                .id("pickup")
                .title(resources.getString(R.string.marketplace_sell_pickup_switch_title))
                .titleTextColor(colourFromSwitchState(state.pickupSwitch.isChecked))
                .subtitle(state.pickupSwitch.subtitle)
                .subtitleTextColor(
                    theme.resolveColorStateList(android.R.attr.textColorSecondary).defaultColor
                )
                .isLocationShown(state.pickupSwitch.locationText != null)
                .apply {
                    // With no locationText, isLocationShown is false and the extra-info attributes
                    // keep their null defaults, which bind never reads.
                    state.pickupSwitch.locationText?.let {
                        extraInfoInBold(it.boldText)
                        extraInfo(it.text)
                    }
                }
                .onSwitchToggled(onPickupToggled)
                .isSwitchToggled(state.pickupSwitch.isChecked)
                .apply { border(state.isError) }
                .addTo(this)

            ShippingOptionsEpoxyModel_()
                .id("shipping")
                .title(resources.getString(R.string.marketplace_sell_shipping_options_switch_title))
                .titleTextColor(colourFromSwitchState(state.shippingSwitch.isChecked))
                .apply { border(state.isError) }
                .onSwitchToggled(onShippingToggled)
                .isSwitchToggled(state.shippingSwitch.isChecked)
                .radioOptions(state.shippingSwitch.options)
                .controller(radioOptionsEpoxyController)
                .addTo(this)

            if (state.isError) {
                ErrorMessageEpoxyModel_()
                    .id("shipping_error_message")
                    .addTo(this)
            }
        }
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
    }

    /**
     * Error gives a 2-pixel colorError stroke; otherwise the width drops to 0 and the colour is
     * left unset, since a zero-width stroke draws nothing.
     */
    private fun PickupEpoxyModelBuilder.border(isError: Boolean) {
        if (isError) {
            borderColour(theme.getColorFromAttribute(R.attr.colorError))
            borderStrokeWidth(2)
        } else {
            borderStrokeWidth(0)
        }
    }

    /**
     * Same rule as the pickup border, but this model names its width attribute strokeWidth.
     */
    private fun ShippingOptionsEpoxyModelBuilder.border(isError: Boolean) {
        if (isError) {
            borderColour(theme.getColorFromAttribute(R.attr.colorError))
            strokeWidth(2)
        } else {
            strokeWidth(0)
        }
    }

    /**
     * Checked switches get the theme's primary text colour and unchecked ones the secondary
     * colour, so an enabled option reads stronger.
     */
    private fun colourFromSwitchState(isChecked: Boolean) = if (isChecked) {
        theme.resolveColorStateList(android.R.attr.textColorPrimary).defaultColor
    } else {
        theme.resolveColorStateList(android.R.attr.textColorSecondary).defaultColor
    }
}
