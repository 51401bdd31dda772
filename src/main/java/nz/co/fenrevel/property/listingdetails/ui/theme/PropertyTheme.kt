package nz.co.fenrevel.property.listingdetails.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.TangramTheme

/**
 * Colours of the property listing sections, read from the current Tangram theme so they follow
 * dark mode.
 */
object PropertyTheme {
    val colors: PropertyColors
        @Composable get() = PropertyColors(
            stickyBorderBackground = TangramTheme.colors.TGdivider,
            stickyButtonBackground = TangramTheme.colors.TGSurface,
        )
}

data class PropertyColors(
    val stickyBorderBackground: Color,
    val stickyButtonBackground: Color,
)

/**
 * Wraps property listing sections in the Tangram theme.
 */
@Composable
fun PropertyTheme(content: @Composable () -> Unit) {
    TangramTheme(content = content)
}
