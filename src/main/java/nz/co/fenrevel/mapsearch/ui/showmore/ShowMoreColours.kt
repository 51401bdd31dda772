/*
 * Supplies colours for a show-more control; the background and both label colours depend on the
 * enabled flag.
 */
package nz.co.fenrevel.mapsearch.ui.showmore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface ShowMoreColours {
    @Composable
    fun backgroundColor(enabled: Boolean): State<Color>

    @Composable
    fun primaryLabelColour(enabled: Boolean): State<Color>

    @Composable
    fun secondaryLabelColour(enabled: Boolean): State<Color>

    /**
     * Returned directly, not as State.
     */
    @Composable
    fun progressIndicatorColour(): Color
}
