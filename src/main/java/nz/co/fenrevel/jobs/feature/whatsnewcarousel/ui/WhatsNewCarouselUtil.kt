/*
 * Picks the carousel card width from the device type and the screen orientation, read from the
 * current composition's context and configuration.
 */
package nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui

import android.content.res.Configuration

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.common.util.AppConfiguration

@Composable
fun getCarouselCardWidth(): Dp {
    return if (AppConfiguration.Tablet.isTablet(LocalContext.current)) {
        // Tablets get a fixed width in any orientation, and phones in landscape get the same
        // 320dp.
        320.dp
    } else with(LocalConfiguration.current) {
        // In portrait mode, the card takes 85% of the screen width
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // For example, a 400dp-wide portrait screen gives 340dp.
            screenWidthDp.dp * 0.85f
        } else {
            320.dp
        }
    }
}
