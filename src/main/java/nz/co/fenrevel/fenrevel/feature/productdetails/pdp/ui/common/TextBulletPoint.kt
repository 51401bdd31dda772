/*
 * Draws one bullet item: a bullet glyph and the given text side by side in one row, both rendered
 * as TGBody.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody

@Composable
fun TextBulletPoint(
    modifier: Modifier = Modifier,
    text: String,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(
        16.dp,
    ),
) {
    // Top alignment keeps the bullet beside the first line of text when the text wraps onto
    // several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        TGBody("•")
        TGBody(text)
    }
}
