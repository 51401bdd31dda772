package nz.co.fenrevel.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.colors.CommonColors
import nz.co.fenrevel.theme.colors.LocalCommonColors
import nz.co.fenrevel.theme.colors.LocalMotorsColors
import nz.co.fenrevel.theme.colors.LocalPropertyColors
import nz.co.fenrevel.theme.colors.MotorsColorPalette
import nz.co.fenrevel.theme.colors.MotorsColors
import nz.co.fenrevel.theme.colors.PropertyColorPalette
import nz.co.fenrevel.theme.colors.PropertyColors
import nz.norbenex.compose.theme.TangramTheme

/**
 * The app's category colours, read from the nearest FenreVelTheme.
 */
@Instrumented
object FenreVelTheme {
    val motorsColors: MotorsColorPalette @Composable get() = LocalMotorsColors.current
    val propertyColors: PropertyColorPalette @Composable get() = LocalPropertyColors.current
}

/**
 * The app's theme: the common, motors and property colours for light or dark, around a
 * TangramTheme of the same darkness. Defaults to the system dark-mode setting.
 */
@Composable
fun FenreVelTheme(
    isDarkThemeEnabled: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalCommonColors provides CommonColors.getColourPalette(isDarkThemeEnabled),
        LocalMotorsColors provides MotorsColors.getColourPalette(isDarkThemeEnabled),
        LocalPropertyColors provides PropertyColors.getColourPalette(isDarkThemeEnabled),
    ) {
        TangramTheme(darkTheme = isDarkThemeEnabled, content = content)
    }
}
