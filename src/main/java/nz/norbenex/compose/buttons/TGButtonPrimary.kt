package nz.norbenex.compose.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGFlexyTextStyle

/**
 * A Tangram [Composable] primary button
 *
 * Filled in the primary colour; shape, padding and label style come from LocalButtonShape, like
 * TGButtonDefault, but the primary button draws no outline.
 *
 * @param text the label to be displayed by your button
 * @param modifier an optional modifier to apply to the button.
 * @param enabled if the button is currently enabled. (Default: true)
 * @param isLoading shows a progress indicator in place of the label and ignores clicks.
 * @param source the interaction source passed to the button.
 * @param onClick a function you wish to take place when the button is triggered.
 */
@Composable
fun TGButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    Button(
        modifier = modifier,
        onClick = { if (!isLoading) onClick() },
        enabled = enabled,
        interactionSource = source,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        shape = LocalButtonShape.current.shape(),
        colors = TGButtonProperties.primaryButtonColors(),
        contentPadding = LocalButtonShape.current.padding()
    ) {
        if (isLoading) {
            // Drawn in the content colour, so it shows like the label it replaces.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = LocalContentColor.current,
                strokeWidth = 2.dp
            )
        } else {
            TGFlexyTextStyle(LocalButtonShape.current.textStyle(), text)
        }
    }
}

/**
 * The primary button with an icon before its label; the icon takes the button's content colour.
 */
@Composable
fun TGButtonPrimaryWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    contentDescription: String?,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        shape = LocalButtonShape.current.shape(),
        colors = TGButtonProperties.primaryButtonColors(),
        contentPadding = LocalButtonShape.current.padding()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp)
            )
            TGFlexyTextStyle(LocalButtonShape.current.textStyle(), text)
        }
    }
}
