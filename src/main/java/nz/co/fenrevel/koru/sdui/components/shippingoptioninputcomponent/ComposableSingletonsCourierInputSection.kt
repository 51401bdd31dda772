/*
 * Holds composable lambdas as fields of a single object, so the courier input section and its
 * previews reuse the same lambda instances instead of building new ones. Two internal lambdas
 * render localized body text for the pickup-region dropdown and the rural pickup disclaimer. The
 * private pairs build a fixed CourierCostUiState from PreviewData and pass it to
 * CourierInputSection with no-op callbacks, then wrap that content in TGSurface.
 */
package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sdui.R
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostUiState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGSurface

/**
 * Shared composable lambdas used by the courier input section and its previews.
 */
@Instrumented
object ComposableSingletonsCourierInputSection {

    /**
     * The text is resolved with stringResource each time this runs in composition, so it follows
     * the current resources; no modifier is applied, so the caller controls placement.
     */
    internal val pickupRegionLabel: @Composable () -> Unit = {
        TGBody(stringResource(R.string.koru_sudi_pickup_region_dropdown_label))
    }

    /**
     * Adds 20dp of horizontal padding on each side of the disclaimer text; vertical spacing is
     * left to the surrounding layout.
     */
    internal val ruralPickupDisclaimer: @Composable () -> Unit = {
        TGBody(
            stringResource(R.string.koru_sudi_rural_pickup_disclaimer),
            Modifier.padding(horizontal = 20.dp)
        )
    }

    // Preview with the second packaging type selected
    private val packagingPreviewContent: @Composable () -> Unit = {
        val state = CourierCostUiState(
            isLoading = false,
            hasError = false,
            packagingTypes = PreviewData.defaultPackagingTypes,
            selectedPackagingType = PreviewData.defaultPackagingTypes[1],
            selectedDimension = PreviewData.bagDimensions.first(),
            selectedWeight = PreviewData.standardWeightOptions.first(),
            pickupRegions = PreviewData.defaultPickupRegion,
            selectedPickupRegion = PreviewData.defaultPickupRegion.first(),
            isRuralPickup = false,
            readyToCalculate = true,
            isPickupSelected = true
        )
        CourierInputSection(
            state = state,
            onPackagingTypeSelected = {},
            onDimensionSelected = {},
            onWeightSelected = {},
            onPickupRegionSelected = {},
            onCustomDimensionsChanged = { _, _, _ -> },
            onRuralPickupChanged = {},
            onPickupSelectedChanged = {},
            onCalculateClicked = {}
        )
    }

    /**
     * Differs from the default preview only in taking selectedPackagingType from index 1, so
     * PreviewData.defaultPackagingTypes needs at least two entries or rendering throws
     * IndexOutOfBoundsException; because every callback is a no-op, interacting with the preview
     * never changes its state.
     */
    private val packagingPreviewSurface: @Composable () -> Unit = {
        TGSurface(content = packagingPreviewContent)
    }

    // Preview with the first packaging type selected
    private val defaultPreviewContent: @Composable () -> Unit = {
        val state = CourierCostUiState(
            isLoading = false,
            hasError = false,
            packagingTypes = PreviewData.defaultPackagingTypes,
            selectedPackagingType = PreviewData.defaultPackagingTypes.first(),
            selectedDimension = PreviewData.bagDimensions.first(),
            selectedWeight = PreviewData.standardWeightOptions.first(),
            pickupRegions = PreviewData.defaultPickupRegion,
            selectedPickupRegion = PreviewData.defaultPickupRegion.first(),
            isRuralPickup = false,
            readyToCalculate = true,
            isPickupSelected = true
        )
        CourierInputSection(
            state = state,
            onPackagingTypeSelected = {},
            onDimensionSelected = {},
            onWeightSelected = {},
            onPickupRegionSelected = {},
            onCustomDimensionsChanged = { _, _, _ -> },
            onRuralPickupChanged = {},
            onPickupSelectedChanged = {},
            onCalculateClicked = {}
        )
    }

    /**
     * Picks the first packaging type, bag dimension, weight and pickup region, so each of those
     * PreviewData lists must be non-empty, or first() throws NoSuchElementException.
     */
    private val defaultPreviewSurface: @Composable () -> Unit = {
        TGSurface(content = defaultPreviewContent)
    }
}
