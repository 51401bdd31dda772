package nz.norbenex.compose.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.TangramTheme

/**
 * Colours and padding of the Tangram buttons; the colour functions read the theme and must be
 * called from composition.
 */
@Instrumented
object TGButtonProperties {

    val buttonPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)

    /**
     * Filled in the primary colour with the primary button text colour.
     */
    @Composable
    fun primaryButtonColors(): ButtonColors = TGButtonColor(
        backgroundColor = TangramTheme.colors.TGPrimary,
        contentColor = TangramTheme.colors.TGPrimaryBottonText,
        disabledBackgroundColor = TangramTheme.colors.TGPrimaryButtonBgDisabled,
        disabledContentColor = TangramTheme.colors.TGPrimaryButtonTextDisabled
    )

    /**
     * The default (secondary) button: its own background with primary-coloured text.
     */
    @Composable
    fun defaultButtonColors(): ButtonColors = TGButtonColor(
        backgroundColor = TangramTheme.colors.TGDefaultButtonBg,
        contentColor = TangramTheme.colors.TGPrimary,
        disabledBackgroundColor = TangramTheme.colors.TGDefaultButtonBgDisabled,
        disabledContentColor = TangramTheme.colors.TGDefaultButtonTextDisabled
    )

    /**
     * No background at all, enabled or not; only the text changes when disabled.
     */
    @Composable
    fun transparentButtonColors(): ButtonColors = TGButtonColor(
        backgroundColor = Color.Transparent,
        contentColor = TangramTheme.colors.TGPrimary,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = TangramTheme.colors.TGtextDisabled
    )

    /**
     * The surface colour as background, so the flat button sits level with what is around it.
     */
    @Composable
    fun flatButtonColors(): ButtonColors = TGButtonColor(
        backgroundColor = TangramTheme.colors.TGSurface,
        contentColor = TangramTheme.colors.TGPrimary,
        disabledBackgroundColor = TangramTheme.colors.TGSurface,
        disabledContentColor = TangramTheme.colors.TGtextDisabled
    )

    /**
     * Presses ripple in the default button's active colour.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun defaultButtonRipple(): RippleConfiguration =
        RippleConfiguration(color = TangramTheme.colors.TGDefaultButtonActive)
}
