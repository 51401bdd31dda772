/*
 * Declares the courier costs screen's view model contract on ChassisViewModel, starting from a
 * default CourierCostUiState; subclasses implement one abstract handler per user event or screen
 * step.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

import nz.co.fenrevel.chassis.ChassisViewModel

/**
 * ViewModel for the courier costs screen.
 */
abstract class CourierCostViewModel : ChassisViewModel<CourierCostUiState>(
    initialState = CourierCostUiState()
) {

    /**
     * CourierCostUiState's categoryId defaults to -1 until state carries another value.
     */
    abstract fun loadData(categoryId: Int)

    abstract fun onPackageTypeSelected(value: PackagingTypeUi)

    abstract fun onDimensionChanged(dimensionOption: DimensionOption)

    abstract fun onWeightChanged(value: WeightOption)

    abstract fun onPickupRegionChanged(value: PickupRegionUi)

    abstract fun onRuralToggled(value: Boolean)

    abstract fun onSignatureRequiredToggled(required: Boolean)

    abstract fun onTermsToggled(value: Boolean)

    /**
     * Custom dimensions arrive as three raw strings, left for the implementation to parse.
     */
    abstract fun onCustomDimensionChanged(width: String, height: String, length: String)

    abstract fun onCalculateCost()

    abstract fun onResultReady()

    abstract fun onFilterSelected(filter: CourierFilter)

    abstract fun onRecalculate()

    abstract fun onDeliveryOptionAdded()
}
