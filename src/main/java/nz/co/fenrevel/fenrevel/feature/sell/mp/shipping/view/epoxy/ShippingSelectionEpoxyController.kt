/*
 * Builds the shipping selection list from one ShippingSelectionViewState each time new data
 * reaches the controller. The list holds the pick-up toggle, the optional pick-up location row,
 * the shipping toggle, the shipping options (only while shipping is on) and a closing full
 * divider. The callbacks given to the constructor are passed into the models, so toggles, option
 * taps and location taps go back to the caller. Each build replaces the whole model list, and
 * Epoxy diffs it against the previous one by id.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.epoxy

import com.airbnb.epoxy.TypedEpoxyController

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy.ListItemEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.AlmostFullDividerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.FullDividerEpoxyModel_

class ShippingSelectionEpoxyController(
    private val onPickUpToggled: (isOn: Boolean) -> Unit,
    private val onShippingToggled: (isOn: Boolean) -> Unit,
    private val onShippingOptionSelect: (optionType: ShippingOptionType) -> Unit,
    private val onLocationClick: () -> Unit
) : TypedEpoxyController<ShippingSelectionViewState>() {
    override fun buildModels(data: ShippingSelectionViewState) {
        // Fixed string ids let Epoxy match this row across builds. Every id added in one build
        // must be unique.
        HeaderToggleEpoxyModel_()
            .id("Allow Pick-up")
            .header(data.pickUpViewState.header)
            .canToggle(data.pickUpViewState.canToggle)
            .isToggleOn(data.pickUpViewState.isSelected)
            .onToggle { isChecked -> onPickUpToggled(isChecked) }
            .addTo(this)

        AlmostFullDividerEpoxyModel_()
            .id("allow_divider")
            .addTo(this)

        val pickUpLocation = data.pickUpViewState.pickUpLocation

        // The location row appears only when there is a location. It is editable exactly when the
        // pick-up toggle can be changed.
        if (pickUpLocation != null) {
            ListItemEpoxyModel_()
                .id("pick_up_location")
                .leftIcon(R.drawable.location_1)
                .isEditableField(data.pickUpViewState.canToggle)
                .onClick { onLocationClick() }
                .mainText(pickUpLocation)
                .addTo(this)
        }

        HeaderToggleEpoxyModel_()
            .id("Provide Shipping")
            .header(data.shippingViewState.header)
            .canToggle(data.shippingViewState.canToggle)
            .isToggleOn(data.shippingViewState.isSelected)
            .onToggle { isChecked -> onShippingToggled(isChecked) }
            .addTo(this)

        // When shipping is off, its divider and all option rows are left out, so the full divider
        // follows the shipping toggle directly.
        if (data.shippingViewState.isSelected) {
            AlmostFullDividerEpoxyModel_()
                .id("shipping_options_divider")
                .addTo(this)

            // Each option's id comes from its type, so the types must be distinct. With three
            // options, only indices 0 and 1 get a divider, because for i = 2, 3 < 3 is false and
            // the full divider closes the list instead.
            data.optionViewStates.forEachIndexed { i, it ->
                ShippingOptionEpoxyModel_()
                    .id(it.optionType.type)
                    .optionViewState(it)
                    .onOptionSelected(onShippingOptionSelect)
                    .showDivider(i + 1 < data.optionViewStates.size)
                    .addTo(this)
            }
        }

        FullDividerEpoxyModel_()
            .id("full divider")
            .addTo(this)
    }
}
