/*
 * Gathers the property screens' colours and header style from TangramTheme into two small value
 * classes. Both getters are composable, so they can be read only inside a composition, and they
 * return fresh values on each read.
 */
package nz.co.fenrevel.propertyhome.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400

/**
 * Colours and text styles of the property home screens, read from the current Tangram theme so
 * they follow dark mode.
 */
object PropertyTheme {
    /**
     * A new PropertyColors is built on every read; since it is a data class, two reads under the
     * same theme compare equal.
     */
    val colors: PropertyColors
        @Composable get() = PropertyColors(
            backgroundColor = TangramTheme.colors.TGBackgroundColor,
            categoryBorderColor = TangramTheme.colors.TGoutline,
            primaryBlurple = if (TangramTheme.colors.isDark) blurple100 else blurple400,
            primaryIconColor = TangramTheme.colors.TGIconTint,
            primaryTextColor = TangramTheme.colors.TGtextPrimary,
        )

    val typography: PropertyTypography
        @Composable get() = PropertyTypography(header = TangramTheme.typography.header1)
}

data class PropertyColors(
    val backgroundColor: Color,
    val categoryBorderColor: Color,
    val primaryBlurple: Color,
    val primaryIconColor: Color,
    val primaryTextColor: Color,
)

data class PropertyTypography(
    val header: TextStyle,
)
