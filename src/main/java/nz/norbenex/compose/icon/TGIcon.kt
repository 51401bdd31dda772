package nz.norbenex.compose.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/**
 * An icon of an icon font: [text] names the glyph, drawn in [fontFamily] at [fontSize] and [color].
 * [modifier] places the icon's box, [textModifier] the glyph inside it.
 */
@Composable
fun TGIcon(
    text: String,
    fontFamily: FontFamily,
    fontSize: TextUnit,
    color: Color,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(text = text, modifier = textModifier, color = color, fontSize = fontSize, fontFamily = fontFamily, maxLines = 1)
    }
}
