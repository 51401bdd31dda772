/*
 * Draws a determinate Material linear progress bar, 8dp tall with rounded ends, using the Tangram
 * theme's primary colour for the filled part and its background colour for the track.
 */
package nz.co.fenrevel.jobs.profile.widget

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun HorizontalProgressBarPrimary(progress: Float, modifier: Modifier = Modifier) {
    // progress is the filled fraction, so 0.25 fills a quarter; clip follows the caller's
    // modifier, so the caller's size and padding apply first.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .clip(CircleShape)
            .height(8.dp),
        color = TangramTheme.colors.TGPrimary,
        backgroundColor = TangramTheme.colors.TGBackgroundColor,
        strokeCap = StrokeCap.Round
    )
}
