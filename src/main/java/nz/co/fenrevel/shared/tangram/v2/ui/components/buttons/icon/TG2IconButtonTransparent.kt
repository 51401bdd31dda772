/*
 * Offers an icon button preset with a see-through background: it builds transparent colors and
 * passes every other argument unchanged to TG2IconButton. The colors come from a composable getter
 * because reading MaterialTheme needs an active composition.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.icon

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonShape
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonSize
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes

@Composable
public fun TG2IconButtonTransparent(
    icon: TG2IconRes,
    size: ButtonSize,
    shape: ButtonShape,
    modifier: Modifier = Modifier,
    contentDescription: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val buttonColor = buttonTransparentColors

    TG2IconButton(
        icon = icon,
        buttonColors = buttonColor,
        enabled = enabled,
        onClick = onClick,
        size = size,
        shape = shape,
        modifier = modifier,
        contentDescription = contentDescription
    )
}

/**
 * Starts from the default Material button colors and replaces only the container colors and the
 * enabled content color. Disabled content keeps the default color, and the getter builds a new
 * value on each read.
 */
public val buttonTransparentColors: ButtonColors
    @Composable
    get() {
        val transparentButtonColors = ButtonDefaults.buttonColors()
        return transparentButtonColors.copy(
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = Color.Transparent
        )
    }
