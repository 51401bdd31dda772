package nz.co.fenrevel.propertytrends.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster300
import nz.norbenex.compose.theme.bluffoyster500
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.hebe200
import nz.norbenex.compose.theme.hebe500

/**
 * Colours of the trends graph: one line for the property, one for its suburb, and the guideline
 * drawn under the marker. The legend, marker and value indicator all read the same values.
 */
data class TrendsGraphColors(
    val propertyColor: Color,
    val suburbColor: Color,
    val guidelineColor: Color,
)

private val LightTrendsGraphColors = TrendsGraphColors(
    propertyColor = blurple400,
    suburbColor = hebe500,
    guidelineColor = bluffoyster500,
)

private val DarkTrendsGraphColors = TrendsGraphColors(
    propertyColor = blurple100,
    suburbColor = hebe200,
    guidelineColor = bluffoyster300,
)

val LocalTrendsGraphColors = staticCompositionLocalOf { LightTrendsGraphColors }

/**
 * Provides the graph colours that match the current Tangram theme.
 */
@Composable
fun TrendsGraphTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalTrendsGraphColors provides if (TangramTheme.colors.isDark) DarkTrendsGraphColors else LightTrendsGraphColors,
        content = content,
    )
}
