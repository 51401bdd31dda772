/*
 * Supplies composable lambdas for the courier result section: one internal caption for the filter
 * control, plus private preview content that builds a fixed CourierCostUiState and renders
 * CourierResultSection with no-op callbacks, each wrapped in TGSurface. State fields that are not
 * set take their CourierCostUiState defaults.
 */
package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sdui.R
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostUiState
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierResult
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSurface

/**
 * Shared composable lambdas used by the courier result section and its previews.
 */
@Instrumented
object ComposableSingletonsCourierResultSection {

    /**
     * The caption text is resolved through stringResource during composition and takes no
     * modifier.
     */
    internal val filterResultsLabel: @Composable () -> Unit = {
        TGCaption(stringResource(R.string.koru_sdui_filter_results))
    }

    /**
     * Two results share the courier name and differ in price (8.05 versus 15.53), delivery window
     * and the final flag; with hasCalculated false, this shows how results render before a
     * calculation is marked done.
     */
    private val resultsPreviewContent: @Composable () -> Unit = {
        val state = CourierCostUiState(
            isLoading = false,
            hasError = false,
            courierResults = listOf(
                CourierResult("Aramex", 8.05, "2-3 days", false),
                CourierResult("Aramex", 15.53, "3-5 days", true)
            ),
            hasCalculated = false
        )
        CourierResultSection(
            state = state,
            onFilterSelected = {},
            onExpandedChanged = {}
        )
    }

    /**
     * Wraps the two-result preview content in TGSurface.
     */
    private val resultsPreviewSurface: @Composable () -> Unit = {
        TGSurface(content = resultsPreviewContent)
    }

    // Preview of a calculation that returned no results
    private val emptyResultsPreviewContent: @Composable () -> Unit = {
        val state = CourierCostUiState(
            isLoading = true,
            hasError = false,
            courierResults = emptyList(),
            hasCalculated = true
        )
        CourierResultSection(
            state = state,
            onFilterSelected = {},
            onExpandedChanged = {}
        )
    }

    /**
     * This state pairs an empty result list with isLoading and hasCalculated both set to true.
     */
    private val emptyResultsPreviewSurface: @Composable () -> Unit = {
        TGSurface(content = emptyResultsPreviewContent)
    }
}
