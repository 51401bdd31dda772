/*
 * Draws a flat, text-only Material button. The ripple style, default colors and content padding
 * come from TGButtonProperties, elevation is fixed at zero, and the label is shown as bold body
 * text.
 */
package nz.norbenex.compose.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ButtonColors
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyBold

/**
 * The opt-in covers the experimental Material API used below. A caller can pass its own
 * interactionSource to watch presses; otherwise one is remembered for each call site.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TGButtonText(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    colors: ButtonColors = TGButtonProperties.transparentButtonColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {}
) {
    // Providing the ripple here scopes it to this Button's subtree only.
    CompositionLocalProvider(LocalRippleConfiguration provides TGButtonProperties.defaultButtonRipple()) {
        // Zero default and pressed elevation keeps the button flat when tapped. Hover and focus
        // elevation keep their ButtonDefaults values.
        Button(
            modifier = modifier,
            onClick = onClick,
            interactionSource = interactionSource,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp
            ),
            enabled = enabled,
            colors = colors,
            contentPadding = TGButtonProperties.buttonPadding
        ) {
            // The button's only content is text, passed to TGBodyBold unchanged.
            TGBodyBold(
                text = text
            )
        }
    }
}
