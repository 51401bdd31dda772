/*
 * Picks the homeowner screen's layout sizes and colours from the device configuration and provides
 * them to its composables. HomeownerCompositionLocalProvider chooses a HomeownerLayout by
 * orientation and screen width and a HomeownerColors set by the system theme. It merges both into
 * one HomeownerLayoutScope by delegation and provides it through LocalHomeownerLayoutScope inside
 * TangramTheme V2. Sections read sizes and colours as members of that one object, so the provider
 * must wrap any composable that reads the local.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout.scope

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.bluffoyster300
import nz.norbenex.compose.theme.feijoa400
import nz.norbenex.compose.theme.pohutukawa400

/**
 * Colours of the homeowner screen, one set for the light and one for the dark system theme.
 */
interface HomeownerColors {
    val headerBackground: Color
    val background: Color
    val cardsBackground: Color
    val headerPriceColor: Color
    val metricsBackgroundColor: Color
    val mapSectionLayoutColor: Color
    val beneficialTrendColor: Color
    val detrimentalTrendColor: Color
    val neutralTrendColor: Color

    /**
     * Light and Dark differ only in the backgrounds and the header price colour; the three trend
     * colours are the same in both sets.
     */
    object Light : HomeownerColors {
        override val headerBackground: Color = Color(0xFFF4F2EF)
        override val background: Color = Color(0xFFFAF9F8)
        override val cardsBackground: Color = Color(0xFFF4F2EF)
        override val headerPriceColor: Color = blurple400
        override val metricsBackgroundColor: Color = Color(0xFFFAF9F8)
        override val mapSectionLayoutColor: Color = Color(0xFFFAF9F8)
        override val beneficialTrendColor: Color = feijoa400
        override val detrimentalTrendColor: Color = pohutukawa400
        override val neutralTrendColor: Color = bluffoyster300
    }

    object Dark : HomeownerColors {
        override val headerBackground: Color = Color(0xFF1D1D1D)
        override val background: Color = Color(0xFF151515)
        override val cardsBackground: Color = Color(0xFF1D1D1D)
        override val headerPriceColor: Color = blurple100
        override val metricsBackgroundColor: Color = Color(0xFF151515)
        override val mapSectionLayoutColor: Color = Color(0xFF151515)
        override val beneficialTrendColor: Color = feijoa400
        override val detrimentalTrendColor: Color = pohutukawa400
        override val neutralTrendColor: Color = bluffoyster300
    }
}

/**
 * Layout sizes and colours read by the homeowner sections through [LocalHomeownerLayoutScope].
 */
class HomeownerLayoutScope(
    layout: HomeownerLayout,
    colors: HomeownerColors,
) : HomeownerLayout by layout, HomeownerColors by colors

/**
 * Static local: reading it outside HomeownerCompositionLocalProvider throws rather than falling
 * back to a default.
 */
val LocalHomeownerLayoutScope = staticCompositionLocalOf<HomeownerLayoutScope> {
    error("No LocalHomeownerLayoutScope provided")
}

@Composable
fun HomeownerCompositionLocalProvider(content: @Composable () -> Unit) {
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Landscape needs a wider screen to count as a tablet, as in isTablet of the listing scaffold.
    val layout = when {
        // The width checks are strict: a 900dp landscape screen picks TabletLandscape, while
        // exactly 840dp falls to Default. The same 800dp screen in portrait picks TabletPortrait,
        // and exactly 600dp in portrait gets Default.
        isLandscape && configuration.screenWidthDp > 840 -> HomeownerLayout.Companion.TabletLandscape()
        !isLandscape && configuration.screenWidthDp > 600 -> HomeownerLayout.Companion.TabletPortrait()
        else -> HomeownerLayout.Companion.Default()
    }
    // Follows the system dark mode setting at composition time, not any colour choice made by the
    // surrounding theme.
    val colors = if (isSystemInDarkTheme()) HomeownerColors.Dark else HomeownerColors.Light
    TangramTheme(version = TangramVersion.V2) {
        // Because the scope implements both interfaces by delegation, one value gives readers
        // cardsShape from the layout and cardsBackground from the colours alike.
        CompositionLocalProvider(
            LocalHomeownerLayoutScope provides HomeownerLayoutScope(layout, colors),
            content = content,
        )
    }
}
