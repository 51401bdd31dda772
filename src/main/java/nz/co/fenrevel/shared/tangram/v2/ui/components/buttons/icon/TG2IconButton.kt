/*
 * Draws a Material 3 Button whose only content is an icon, with colors, shape, enabled state and
 * click handling all supplied by the caller. The ButtonSize is mapped to an icon-only variant that
 * gives both the icon's base size and the content padding, and the same size also picks the
 * shape's corner radius.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.icon

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonShape
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonSize
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonVariant
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.TG2ButtonIcon
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.buttonMinimalSize
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.cornerRadius
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes

@Composable
fun TG2IconButton(
    icon: TG2IconRes,
    buttonColors: ButtonColors,
    enabled: Boolean,
    onClick: () -> Unit,
    size: ButtonSize,
    shape: ButtonShape,
    modifier: Modifier,
    contentDescription: String
) {

    // Both padding and base icon size come from this variant; for example, a 20.dp base icon at
    // font scale 1.5 gives 30.dp.
    val buttonVariant = size.toVariant()
    // Icon grows with the user's font scale setting
    val iconSize = buttonVariant.iconSize * LocalDensity.current.fontScale

    // The minimum size is applied after the caller's modifier, and the semantics label is the only
    // text screen readers get for this button.
    Button(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(buttonMinimalSize, buttonMinimalSize)
            .semantics {
                this.contentDescription = contentDescription
            },
        enabled = enabled,
        shape = shape.cornerRadius(size),
        colors = buttonColors,
        contentPadding = buttonVariant.contentPadding,
    ) {
        TG2ButtonIcon(
            icon = icon,
            modifier = Modifier.size(iconSize)
        )
    }
}

/**
 * The when covers every ButtonSize, so adding a new size fails to compile until it is mapped here.
 */
private fun ButtonSize.toVariant(): ButtonVariant.IconOnly {
    return when (this) {
        ButtonSize.Small -> ButtonVariant.IconSmall
        ButtonSize.Medium -> ButtonVariant.IconMedium
        ButtonSize.Large -> ButtonVariant.IconLarge
    }
}
