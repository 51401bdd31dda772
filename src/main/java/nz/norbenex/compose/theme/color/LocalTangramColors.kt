package nz.norbenex.compose.theme.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The colours TangramTheme provides; read through TangramTheme.colors. There is no default, so a
 * read outside TangramTheme fails at composition time.
 */
val LocalTangramColors: ProvidableCompositionLocal<ITangramColorPalette> =
    staticCompositionLocalOf {
        error("No Tangram colours provided")
    }
