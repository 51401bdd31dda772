/*
 * Wraps the Material RangeSlider so the range slider always uses theme colors from
 * TGSliderProperties, while the other arguments pass through unchanged.
 */
package nz.norbenex.compose.sliders

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RangeSlider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TGSlider(
    modifier: Modifier = Modifier,
    values: ClosedFloatingPointRange<Float>,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onValueChangeFinished: (() -> Unit)? = null,
    enabled: Boolean = true,
){

    // The slider is controlled: onValueChange receives the new range, and the caller must feed it
    // back as values for the thumbs to move.
    RangeSlider(
        value = values,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        colors = TGSliderProperties.tangramSliderColors()
    )
}
