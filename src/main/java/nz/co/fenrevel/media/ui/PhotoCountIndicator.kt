/*
 * Shows the viewer's position in a photo set as white bold caption text, such as current 3 and
 * total 10 passed into one formatted string. The text sits on a translucent black rounded backing.
 */
package nz.co.fenrevel.media.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.torvinex.R
import nz.norbenex.compose.TGCaptionBold

@Composable
fun PhotoCountIndicator(
    modifier: Modifier = Modifier,
    current: Int,
    total: Int
) {
    // Modifier order matters here: the first 16dp padding is a margin outside the backing. The 4dp
    // padding after the background insets the text inside it.
    Box(
        modifier = modifier
            .padding(16.dp)
            .background(Color(0xA6000000), RoundedCornerShape(3.dp))
            .padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The values are formatted exactly as passed, with no clamping, so the caller decides
        // whether counting starts at 0 or 1.
        TGCaptionBold(
            text = stringResource(R.string.photos_n_of_x, current, total),
            color = Color.White
        )
    }
}
