/*
 * Colours for the plain Show More control: a theme-dependent surface that ignores dragging, purple
 * primary labels at rest and neutral labels while dragged. Values are wrapped in
 * rememberUpdatedState, so each returned State updates when dragged or the system theme changes;
 * the progress indicator instead takes the theme's primary colour directly.
 */
package nz.co.fenrevel.mapsearch.ui.showmore

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.Bluffoyster800
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.theme.Blurple100
import nz.norbenex.compose.theme.Blurple400
import nz.norbenex.compose.theme.TangramTheme

object DefaultShowMoreColours : ShowMoreColours {
    /**
     * Ignores dragged, so only the theme changes the surface.
     */
    @Composable
    override fun backgroundColor(dragged: Boolean): State<Color> =
        rememberUpdatedState(if (isSystemInDarkTheme()) Bluffoyster800 else Color.White)

    @Composable
    override fun progressIndicatorColour(): Color = TangramTheme.colors.TGPrimary

    @Composable
    override fun primaryLabelColour(dragged: Boolean): State<Color> =
        rememberUpdatedState(
            if (dragged) {
                if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.87f) else Bluffoyster900
            } else {
                // At rest, Blurple100 in dark theme and Blurple400 in light.
                if (isSystemInDarkTheme()) Blurple100 else Blurple400
            }
        )

    /**
     * Ignores dragged, matching the primary label's dragged colours at all times.
     */
    @Composable
    override fun secondaryLabelColour(dragged: Boolean): State<Color> =
        rememberUpdatedState(if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.87f) else Bluffoyster900)
}
