/*
 * The opt-in covers the whole file because FlowRowScope comes from the experimental layout API.
 * titleRow is an extension lambda on FlowRowScope, so it can only be called inside a FlowRow.
 * There it places a header and an optional-field caption side by side on a shared baseline. The
 * private preview shows the field with a fixed choice.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3

internal object `ComposableSingletons$ReasonForValuationInputFieldKt` {
    // Title row shown inside the FlowRow of ReasonForValuationInputField
    internal val titleRow: @Composable (FlowRowScope.() -> Unit) = {
        reasonForValuationTitleRow()
    }

    private val reasonForValuationPreview: @Composable (() -> Unit) = {
        reasonForValuationPreviewContent()
    }
}

@Composable
private fun FlowRowScope.reasonForValuationTitleRow() {
    val previewTitle = stringResource(R.string.value_my_car_intent_title)
    // alignByBaseline on both texts lines up their baselines even though the header and caption
    // differ in size.
    TGHeader3(
        modifier = Modifier.Companion.alignByBaseline(),
        text = previewTitle
    )
    val previewOptional = stringResource(R.string.value_my_car_intent_title_optional)
    TGCaption(
        modifier = Modifier.Companion.alignByBaseline(),
        text = previewOptional
    )
}

@Composable
private fun reasonForValuationPreviewContent() {
    // onValueChange ignores every change, so the preview always shows BuyingVehicle as selected.
    ReasonForValuationInputField(
        value = ReasonForValuation.BuyingVehicle,
        onValueChange = {})
}
