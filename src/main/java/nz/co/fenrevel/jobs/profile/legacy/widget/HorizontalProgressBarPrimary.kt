/*
 * Draws a determinate progress bar using the theme's primary colour over its background colour,
 * 8dp tall with rounded ends.
 */
package nz.co.fenrevel.jobs.profile.legacy.widget

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

/**
 * Uses [LinearProgressIndicator] but sets TGPrimary color and progress 0.0 to 1.0
 *
 * @param progress a value 0.0 to 1.0
 */
@Composable
fun HorizontalProgressBarPrimary(progress: Float, modifier: Modifier = Modifier) {
    // The clip comes after any caller modifiers and before the height, so the 8dp track is clipped
    // to a pill shape; CircleShape on a wide, short box rounds only the two ends.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .clip(CircleShape)
            .height(8.dp),
        color = TangramTheme.colors.TGPrimary,
        backgroundColor = TangramTheme.colors.TGBackgroundColor,
        strokeCap = StrokeCap.Round,
    )
}
