/*
 * Builds the courier package form as one Epoxy list from a single PackageViewState. The controller
 * keeps no state of its own: each new state rebuilds every model, and Epoxy matches old and new
 * models by id. The order of the addTo calls is the order shown on screen, with a spacer and a
 * header opening each section. The constructor lambdas are handed to the row models, and most of
 * them are called with the state's packageId so the caller knows which package changed.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.DimensionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.PackageViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy.SpacerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.AlmostFullDividerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.SectionHeaderEpoxyModel_

@Instrumented
class CourierPackageEpoxyController(
    private val onPackageOptionSelect: (packageId: Long, sizeId: Long) -> Unit,
    private val onPackageSizeValueChange: (type: DimensionType, newValue: String) -> Unit,
    private val onWeightOptionSelect: (packageId: Long, weightId: Long) -> Unit,
    private val onTermsSelect: (packageId: Long, isOn: Boolean) -> Unit,
    private val onRuralSelect: (packageId: Long, isOn: Boolean) -> Unit,
    private val onPickupRegionSelect: () -> Unit,
    private val onResultClick: () -> Unit
) : TypedEpoxyController<PackageViewState>() {

    /**
     * Runs once for each state given to the controller. Ids must stay unique within one build,
     * because Epoxy tells models apart by id across rebuilds.
     */
    override fun buildModels(data: PackageViewState) {
        spacerStandard("header")

        SectionHeaderEpoxyModel_()
            .id("dimension_header")
            .headerText(data.dimensionHeader)
            .addTo(this)

        // A null or empty list skips both the option rows and the divider below them, so no
        // divider is left hanging under the header.
        if (!data.packageSizes.isNullOrEmpty()) {
            data.packageSizes.forEach { state ->
                PackageSelectionEpoxyModel_()
                    .id("package_id${state.sizeId}")
                    .packageId(data.packageId)
                    .optionViewState(state)
                    .onOptionSelected(onPackageOptionSelect)
                    .addTo(this)
            }
            AlmostFullDividerEpoxyModel_()
                .id("package_divider")
                .addTo(this)
        }

        // The dimension entry row appears only when the state has a box size. Its input state is
        // read from that same object.
        if (data.boxSizeViewState != null) {
            BoxSizeEntryEpoxyModel_()
                .id("box_entry_button")
                .packageId(data.packageId)
                .packageSizeState(data.boxSizeViewState)
                .inputState(data.boxSizeViewState.dimensionInputViewState)
                .onSizeValueChanged(onPackageSizeValueChange)
                .addTo(this)
        }

        spacerStandard("weight")

        SectionHeaderEpoxyModel_()
            .id("weight_header")
            .headerText(data.weightHeader)
            .addTo(this)

        // There is no null or empty check here. An empty list puts the weight header directly
        // above the divider.
        data.weightViewStates.forEach { state ->
            WeightSelectionEpoxyModel_()
                .id("weight_id${state.weightOptionId}")
                .packageId(data.packageId)
                .optionViewState(state)
                .onOptionSelected(onWeightOptionSelect)
                .addTo(this)
        }

        AlmostFullDividerEpoxyModel_()
            .id("weight_divider")
            .addTo(this)

        spacerStandard("location")

        SectionHeaderEpoxyModel_()
            .id("location_header")
            .headerText(data.locationHeader)
            .addTo(this)

        // The region picker appears only when a pickup is required. The rural toggle below it is
        // added either way.
        if (data.isPickupRequired) {
            PickUpRegionEpoxyModel_()
                .id("box_pick_up_section")
                .onSelectClicked(onPickupRegionSelect)
                .region(data.selectedRegion)
                .mainText(data.regionMainText)
                .errorTextValue(data.regionErrorText)
                .addTo(this)
        }

        // Body text style. The lambda captures this build's packageId, so a toggle reports the
        // package it was built for.
        CourierToggleEpoxyModel_()
            .id("toggle_rural_address")
            .titleText(data.locationTitleText)
            .isToggleOn(data.isRuralOn)
            .isBodyText(true)
            .onModeSelected { onRuralSelect(data.packageId, it) }
            .addTo(this)

        AlmostFullDividerEpoxyModel_()
            .id("location_divider")
            .addTo(this)

        spacerStandard("terms")

        SectionHeaderEpoxyModel_()
            .id("terms_header")
            .headerText(data.termsHeader)
            .addTo(this)

        // Caption text style, the only setting apart from text and callback that differs from the
        // rural toggle.
        CourierToggleEpoxyModel_()
            .id("toggle_terms")
            .titleText(data.termsTitleText)
            .isToggleOn(data.isTermsOn)
            .isBodyText(false)
            .onModeSelected { onTermsSelect(data.packageId, it) }
            .addTo(this)

        AlmostFullDividerEpoxyModel_()
            .id("result_divider")
            .addTo(this)

        CourierResultButtonEpoxyModel_()
            .id("courier_button")
            .titleText(data.buttonTitle)
            .onResultClicked { onResultClick() }
            .addTo(this)
    }

    /**
     * Builds the id from the key, so "weight" gives "spacer standard weight". Each call in a build
     * therefore needs a distinct key.
     */
    private fun EpoxyController.spacerStandard(key: String) {
        SpacerEpoxyModel_()
            .id("spacer standard $key")
            .dimen(R.dimen.margin_standard)
            .addTo(this)
    }
}
