/*
 * Draws a pill-shaped, 8dp-tall linear progress bar in the theme's primary colour over its
 * background colour, passing progress straight to the Material indicator.
 */
package nz.co.fenrevel.jobs.home.compose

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
internal fun ProfileHorizontalProgressBarPrimary(progress: Float, modifier: Modifier = Modifier) {
    // Progress is passed on unchanged as a fraction, so 0.25 fills a quarter of the width.
    // Clipping to CircleShape rounds the track's ends as well as the bar.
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
