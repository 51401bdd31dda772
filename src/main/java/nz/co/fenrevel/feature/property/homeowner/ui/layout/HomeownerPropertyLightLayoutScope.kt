/*
 * Light-theme colors and corner size for the homeowner property screens, provided when the system
 * is not in dark theme.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.blurple400

internal object HomeownerPropertyLightLayoutScope : HomeownerPropertyLayoutScope {
    /**
     * Header and cards share one shade, darker than the page background.
     */
    override val headerBackground: Color = Color(0xFFF4F2EF)
    override val background: Color = Color(0xFFFAF9F8)
    override val cardsBackground: Color = Color(0xFFF4F2EF)

    override val cornerSize: Dp = 16.dp
    override val headerPriceColor: Color = blurple400
}
