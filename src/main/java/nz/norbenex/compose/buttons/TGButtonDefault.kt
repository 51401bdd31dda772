package nz.norbenex.compose.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGFlexyTextStyle

/**
 * A Tangram [Composable] default button
 *
 * The default button in this case use the Default recipe.
 *
 * @param text the label to be displayed by your button
 * @param modifier an optional modifier to apply to the button.
 * @param enabled if the button is currently enabled. (Default: true)
 * @param source the interaction source passed to the button.
 * @param onClick a function you wish to take place when the button is triggered.
 */
@Composable
fun TGButtonDefault(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // Colours come from TGButtonProperties, while border, shape, padding and text style come from
    // LocalButtonShape, so a surrounding provider can restyle the button without changing its
    // colours.
    val color = TGButtonProperties.defaultButtonColors()
    val stroke = LocalButtonShape.current.border()
    val shape = LocalButtonShape.current.shape()
    val values = LocalButtonShape.current.padding()
    // The source is passed as interactionSource, so a caller who supplies its own can observe
    // press and focus state.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        interactionSource = source,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp), // We are flat.
        shape = shape,
        border = stroke,
        colors = color,
        contentPadding = values
    ) {
        // The label uses the text style of the same LocalButtonShape, so it matches the button's
        // padding and corners.
        TGFlexyTextStyle(LocalButtonShape.current.textStyle(), text)
    }
}
