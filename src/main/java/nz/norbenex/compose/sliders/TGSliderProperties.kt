/*
 * Supplies slider colors from the current TangramTheme, so it can only be called during
 * composition.
 */
package nz.norbenex.compose.sliders

import androidx.compose.material.ContentAlpha
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.compositeOver
import nz.norbenex.compose.theme.TangramTheme

internal object TGSliderProperties {
    /**
     * The disabled thumb is primary text at disabled alpha, composited onto the fill color so it
     * stays opaque; colors not set here keep SliderDefaults values.
     */
    @Composable
    fun tangramSliderColors(): SliderColors = SliderDefaults.colors(
        thumbColor = TangramTheme.colors.TGPrimary,
        disabledThumbColor = TangramTheme.colors.TGtextPrimary
            .copy(alpha = ContentAlpha.disabled)
            .compositeOver(TangramTheme.colors.TGFill),
        activeTrackColor = TangramTheme.colors.TGPrimary,
        disabledActiveTrackColor = TangramTheme.colors.TGFill.copy(alpha = 0.32f),
    )
}
