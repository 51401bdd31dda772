/*
 * Bundles the colours the sold search screens use and the wrapper that installs their theme. The
 * colours are taken from TangramTheme.colors at the moment they are read, so they only match the
 * screens when read inside content wrapped by SoldSearchTheme or another Tangram theme.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

/**
 * Colours of the sold search screens, read from the current Tangram theme so they follow dark
 * mode.
 */
object SoldSearchTheme {
    /**
     * A composable getter rather than a stored value: each read during composition builds a fresh
     * SoldSearchColors from the current theme, so a theme change such as dark mode is picked up on
     * the next read.
     */
    val colors: SoldSearchColors
        @Composable get() = SoldSearchColors(
            background = TangramTheme.colors.TGBackgroundColor,
            currentLocationButtonOutline = TangramTheme.colors.TGoutline,
            iconTint = TangramTheme.colors.TGIconTint,
            refinementChipBackground = TangramTheme.colors.TGSurface,
            refinementChipBackgroundSelected = TangramTheme.colors.TGRowHighlight,
            searchBarBackground = TangramTheme.colors.TGSurface,
            searchIconTint = TangramTheme.colors.TGIconTint,
            searchText = TangramTheme.colors.TGtextPrimary,
        )
}

data class SoldSearchColors(
    val background: Color,
    val currentLocationButtonOutline: Color,
    val iconTint: Color,
    val refinementChipBackground: Color,
    val refinementChipBackgroundSelected: Color,
    val searchBarBackground: Color,
    val searchIconTint: Color,
    val searchText: Color,
)

/**
 * Wraps the sold search screens in the Tangram V2 theme.
 */
@Composable
fun SoldSearchTheme(content: @Composable () -> Unit) {
    TangramTheme(version = TangramVersion.V2, content = content)
}
