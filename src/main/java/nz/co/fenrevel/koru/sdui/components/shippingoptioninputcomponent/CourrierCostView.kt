/*
 * Renders a courier cost screen that shows either an input form or a results view, and hands any
 * delivery options in the state to the caller. CourierCostView is the public entry point. It
 * watches the state for delivery options and reports them through its callbacks, then passes all
 * drawing to CourierCostContent. CourierCostContent chooses the section from
 * showCalculationResults. All state lives in the caller's CourierCostUiState; these functions keep
 * only the scroll position.
 */
package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostUiState
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierFilter
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.DimensionOption
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PackagingTypeUi
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PickupRegionUi
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.WeightOption
import nz.norbenex.compose.TGSurface

/**
 * Stateless: all other callbacks pass through to CourierCostContent unchanged. onAddShippingOption
 * and onDeliveryOptionAdded are used only by the effect below.
 */
@Composable
fun CourierCostView(
    modifier: Modifier = Modifier,
    uiState: CourierCostUiState,
    onPackageTypeSelected: (PackagingTypeUi) -> Unit,
    onDimensionSelected: (DimensionOption) -> Unit,
    onWeightSelected: (WeightOption) -> Unit,
    onPickupRegionSelected: (PickupRegionUi) -> Unit,
    onCustomDimensionChanged: (String, String, String) -> Unit,
    onRuralToggled: (Boolean) -> Unit,
    onTermsToggled: (Boolean) -> Unit,
    onSignatureRequiredToggled: (Boolean) -> Unit,
    onFilterSelected: (CourierFilter) -> Unit,
    onRecalculate: () -> Unit,
    onCalculateCost: () -> Unit,
    onAddResultToListings: () -> Unit,
    onAddShippingOption: (List<DeliveryOptionsState>) -> Unit,
    onDeliveryOptionAdded: () -> Unit
) {
    // Runs on first composition and again whenever any key changes, for example when results
    // switch on or new courier results arrive. A recomposition with the same keys does not rerun
    // it, so the same list is not sent again on every redraw.
    LaunchedEffect(uiState.showCalculationResults, uiState.courierResults, uiState.deliveryOptions) {
        // An empty list means there is nothing to add, so neither callback fires.
        if (uiState.deliveryOptions.isNotEmpty()) {
            onAddShippingOption(uiState.deliveryOptions)
            // Called only after onAddShippingOption has received the list. If the caller then
            // empties deliveryOptions, the key change restarts the effect, but the empty check
            // above stops a second send.
            onDeliveryOptionAdded()
        }
    }

    CourierCostContent(
        modifier = modifier,
        state = uiState,
        onPackageTypeSelected = onPackageTypeSelected,
        onDimensionSelected = onDimensionSelected,
        onWeightSelected = onWeightSelected,
        onPickupRegionSelected = onPickupRegionSelected,
        onCustomDimensionChanged = onCustomDimensionChanged,
        onRuralToggled = onRuralToggled,
        onTermsToggled = onTermsToggled,
        onCalculateCost = onCalculateCost,
        onAddResultToListings = onAddResultToListings,
        onSignatureRequiredToggled = onSignatureRequiredToggled,
        onFilterSelected = onFilterSelected,
        onRecalculate = onRecalculate,
    )
}

/**
 * Chooses which section to draw and forwards to each section only the callbacks it takes.
 */
@Composable
private fun CourierCostContent(
    modifier: Modifier = Modifier,
    state: CourierCostUiState,
    onPackageTypeSelected: (PackagingTypeUi) -> Unit,
    onDimensionSelected: (DimensionOption) -> Unit,
    onWeightSelected: (WeightOption) -> Unit,
    onPickupRegionSelected: (PickupRegionUi) -> Unit,
    onCustomDimensionChanged: (String, String, String) -> Unit,
    onRuralToggled: (Boolean) -> Unit,
    onTermsToggled: (Boolean) -> Unit,
    onCalculateCost: () -> Unit,
    onAddResultToListings: () -> Unit,
    onSignatureRequiredToggled: (Boolean) -> Unit,
    onFilterSelected: (CourierFilter) -> Unit,
    onRecalculate: () -> Unit
) {
    // TGSurface wraps the whole column, so both sections share the same surface.
    TGSurface {
        // The caller's modifier comes first, then size, padding and scroll. Because padding is
        // applied before verticalScroll, the 16dp inset stays fixed around the scrolling content.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only one section is ever composed at a time. When the flag is false, the input form
            // is shown with onCalculateCost.
            if (state.showCalculationResults) {
                // onAddResultToListings reaches this section under the parameter name
                // onAddResults.
                CourierResultSection(
                    uiState = state,
                    onFilterSelected = onFilterSelected,
                    onSignatureRequiredToggled = onSignatureRequiredToggled,
                    onAddResults = onAddResultToListings,
                    onRecalculate = onRecalculate
                )
            } else {
                CourierInputSection(
                    uiState = state,
                    onPackageTypeSelected = onPackageTypeSelected,
                    onDimensionSelected = onDimensionSelected,
                    onWeightSelected = onWeightSelected,
                    onPickupRegionSelected = onPickupRegionSelected,
                    onCustomDimensionChanged = onCustomDimensionChanged,
                    onRuralToggled = onRuralToggled,
                    onTermsToggled = onTermsToggled,
                    onCalculateCost = onCalculateCost
                )
            }
        }
    }
}
