/*
 * Dark-theme colors and corner size for the homeowner property screens, provided when the system
 * reports dark theme.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.blurple100

internal object HomeownerPropertyDarkLayoutScope : HomeownerPropertyLayoutScope {
    /**
     * Header and cards share one shade, lighter than the page background.
     */
    override val headerBackground: Color = Color(0xFF1D1D1D)
    override val background: Color = Color(0xFF151515)
    override val cardsBackground: Color = Color(0xFF1D1D1D)

    override val cornerSize: Dp = 16.dp
    override val headerPriceColor: Color = blurple100
}
