/*
 * Draws a tag as a rounded, coloured row holding one caption. The properties' tagColors() supplies
 * the colours, and the selected flag picks the matching background and text pair.
 */
package nz.norbenex.compose.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import nz.norbenex.compose.TGCaption

@Composable
fun TGTag(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    properties: TGTagProperties = TGTagProperties()
) {
    // The colour set is rebuilt from the theme each time TGTag composes.
    val color = properties.tagColors()
    val bgColor = if (selected) color.selected else color.unSelected
    val textColor = if (selected) color.selectedText else color.unSelectedText

    Row(
        modifier = modifier.background(bgColor, shape = RoundedCornerShape(properties.CornerRadius)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGCaption(
            text = text,
            modifier = Modifier.padding(
                horizontal = properties.HorizontalRowPadding,
                vertical = properties.VerticalRowPadding
            ),
            color = textColor
        )
    }
}
