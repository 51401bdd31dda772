/*
 * Colours for the filled Show More control: a purple surface with light labels at rest, switching
 * to a theme-dependent surface with dark or light labels while dragged. Each state-returning
 * function wraps its choice in rememberUpdatedState, so the returned State follows changes to
 * dragged or the system theme on recomposition.
 */
package nz.co.fenrevel.mapsearch.ui.showmore

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.Bluffoyster800
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.theme.Blurple400

object BlurpleShowMoreColours : ShowMoreColours {
    @Composable
    override fun backgroundColor(dragged: Boolean): State<Color> =
        rememberUpdatedState(
            if (dragged) {
                // Only the dragged state depends on the theme; at rest the background stays
                // Blurple400 in both themes.
                if (isSystemInDarkTheme()) Bluffoyster800 else Color.White
            } else {
                Blurple400
            }
        )

    @Composable
    override fun progressIndicatorColour(): Color = Color.White.copy(alpha = 0.87f)

    @Composable
    override fun primaryLabelColour(dragged: Boolean): State<Color> =
        rememberUpdatedState(
            if (dragged) {
                // At rest the label stays white at 0.87 alpha in both themes, to read against
                // Blurple400.
                if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.87f) else Bluffoyster900
            } else {
                Color.White.copy(alpha = 0.87f)
            }
        )

    /**
     * Reuses the primary rule, so both labels always match.
     */
    @Composable
    override fun secondaryLabelColour(dragged: Boolean): State<Color> =
        primaryLabelColour(dragged)
}
