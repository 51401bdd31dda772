/*
 * Wraps the material Button as a flat button: its default and pressed elevations are zero, and its
 * colors and padding come from TGButtonProperties. The caller's row content is passed through
 * unchanged.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.buttons.TGButtonProperties

/**
 * The interaction source is remembered by default, so press state survives recomposition. Pass one
 * in to watch presses from outside. The arguments after elevation are named because Button's
 * positional order continues with shape and border, which keep their defaults.
 */
@Composable
fun TGButtonFlat(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) = Button(
    onClick,
    modifier,
    enabled,
    interactionSource,
    ButtonDefaults.elevation(0.dp, 0.dp),
    colors = TGButtonProperties.flatButtonColors(),
    contentPadding = TGButtonProperties.buttonPadding,
    content = content
)
