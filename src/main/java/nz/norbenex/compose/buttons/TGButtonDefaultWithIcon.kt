/*
 * Draws a flat Material Button whose shape, border, padding and label style come from the current
 * LocalButtonShape, with an icon and a label laid out in a Row.
 */
package nz.norbenex.compose.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGFlexyTextStyle

/**
 * The default button with an icon before its label. Outline, shape, padding and label style come
 * from LocalButtonShape as in TGButtonDefault; the icon takes the button's content colour.
 */
@Composable
fun TGButtonDefaultWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    contentDescription: String? = null,
    iconSize: Dp = 24.dp,
    enabled: Boolean = true,
    colors: ButtonColors = TGButtonProperties.defaultButtonColors(),
    onClick: () -> Unit
) {
    // Both elevations are 0dp, so the button stays flat at rest and when pressed.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        shape = LocalButtonShape.current.shape(),
        border = LocalButtonShape.current.border(),
        colors = colors,
        contentPadding = LocalButtonShape.current.padding()
    ) {
        // Centring vertically lines up the icon and the label even when their heights differ.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no tint given, Icon uses LocalContentColor, which Button sets from colors for
            // the enabled state, so the icon dims along with the label. Padding before size places
            // the 8dp gap outside the icon box.
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(iconSize)
            )
            // A null colour makes the label take the same content colour as the icon.
            TGFlexyTextStyle(LocalButtonShape.current.textStyle(), text)
        }
    }
}
