/*
 * Draws caller-supplied text as a white bold caption on a dark grey chip. The chip uses the same
 * 8dp rounded shadow and padding as PropertySaleTypeTag.
 */
package nz.co.fenrevel.propertycarousel.ui.tags

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.bluffoyster800

@Composable
internal fun PropertyTextTag(
    modifier: Modifier,
    text: String
) {
    Surface(
        modifier = modifier.shadow(6.dp, RoundedCornerShape(8.dp)),
        color = bluffoyster800
    ) {
        TGCaptionBold(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
            color = Color.White,
            text = text
        )
    }
}
