/*
 * Holds the light and dark palettes of colours shared across the category views and exposes them
 * through a composition local. getColourPalette chooses one by the dark flag, and
 * LocalCommonColors falls back to the light palette when nothing provides it.
 */
package nz.co.fenrevel.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.theme.Bluffoyster10
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Bluffoyster600
import nz.norbenex.compose.theme.Silverfern900

/**
 * The colours shared by the categories' views, light and dark; FenreVelTheme provides one of
 * them through LocalCommonColors.
 */
@Instrumented
object CommonColors {

    /**
     * Returns one of the same two instances on every call, so providing its result again creates
     * no new palette.
     */
    fun getColourPalette(darkTheme: Boolean): CommonColorPalette =
        if (darkTheme) darkColorPalette else lightColorPalette

    private val lightColorPalette = CommonColorPalette(
        iconTint = Bluffoyster600,
        borderColor = Bluffoyster20,
        imageBackground = Bluffoyster10,
        toolbarBackground = Color.White,
    )

    private val darkColorPalette = CommonColorPalette(
        iconTint = Color.White,
        borderColor = Color(0x1FFFFFFF),
        imageBackground = Silverfern900,
        toolbarBackground = Color(0xFF121212),
    )
}

/**
 * A static local recomposes the whole subtree under its provider when the value changes, which
 * here happens only when the dark flag flips.
 */
val LocalCommonColors: ProvidableCompositionLocal<CommonColorPalette> = staticCompositionLocalOf {
    CommonColors.getColourPalette(darkTheme = false)
}
