/*
 * Supplies pieces shared by buttons: an optional icon that scales with font size and takes the
 * surrounding content colour unless tinted, a minimum button size, and a mapping from button shape
 * and size to a theme corner shape.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2Icon
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes
import nz.co.fenrevel.shared.tangram.v2.ui.theme.radiusHalf

private val buttonMinimalTouchSize = 48.dp

@Composable
fun TG2ButtonIcon(
    icon: TG2IconRes?,
    modifier: Modifier = Modifier,
    tint: Color? = null,
) {
    // A null icon emits nothing, so callers can pass it without checking first.
    icon?.let { icon ->
        TG2Icon(
            icon,
            contentDescription = null,
            scalable = true,
            modifier = modifier,
            tint = if (tint != null) tint else LocalContentColor.current,
        )
    }
}

/**
 * Button minimum size without the accessible touch target size
 */
val buttonMinimalSize = 32.dp

@Composable
fun ButtonShape.cornerRadius(variant: ButtonSize): Shape {
    // Round ignores the size variant; only Square tells Small apart from Medium and Large.
    return when (this) {
        ButtonShape.Round -> MaterialTheme.shapes.radiusHalf
        ButtonShape.Square -> when (variant) {
            ButtonSize.Small -> MaterialTheme.shapes.extraSmall
            ButtonSize.Medium, ButtonSize.Large -> MaterialTheme.shapes.small
        }
    }
}
