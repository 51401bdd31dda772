/*
 * Maps Tangram theme colours onto the names the watchlist collection screens use, and wraps those
 * screens in the Tangram theme. The colors getter is composable, so it can only be read inside a
 * composition, and each read builds a new WatchlistColors from what TangramTheme.colors holds at
 * that point.
 */
package nz.co.fenrevel.watchlist.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.TangramTheme

/**
 * Colours of the watchlist collection screens, read from the current Tangram theme so they follow
 * dark mode.
 */
object WatchlistTheme {
    /**
     * Nothing is cached: a new instance is built on every read, so a theme change shows up the
     * next time a composable reads it.
     */
    val colors: WatchlistColors
        @Composable get() = WatchlistColors(
            primaryButtonBackground = TangramTheme.colors.TGPrimaryButtonActive,
            primaryButtonText = TangramTheme.colors.TGPrimaryBottonText,
            secondaryButtonBackground = TangramTheme.colors.TGDefaultButtonBg,
            secondaryButtonText = TangramTheme.colors.TGtextPrimary,
            primaryIcon = TangramTheme.colors.TGIcon,
            borderColor = TangramTheme.colors.TGoutline,
            checkboxEmpty = TangramTheme.colors.TGChoiceUnSelected,
            checkboxFilled = TangramTheme.colors.TGBrandPrimary,
            dialogContentColor = TangramTheme.colors.TGtextPrimary,
            dropDownBackground = TangramTheme.colors.TGSurface,
            imageBackground = TangramTheme.colors.TGShimmerBg,
            noteSnippetColor = TangramTheme.colors.TGtextSecondary,
            openHomeBackground = TangramTheme.colors.TGFlagBackground,
            openHomeText = TangramTheme.colors.TGFlagText,
            selectionBackground = TangramTheme.colors.TGRowHighlight,
            SharingIconTint = TangramTheme.colors.TGIconTint,
        )
}

/**
 * As a data class it compares by value, so two reads under the same theme are equal even though
 * they are separate instances.
 */
data class WatchlistColors(
    val primaryButtonBackground: Color,
    val primaryButtonText: Color,
    val secondaryButtonBackground: Color,
    val secondaryButtonText: Color,
    val primaryIcon: Color,
    val borderColor: Color,
    val checkboxEmpty: Color,
    val checkboxFilled: Color,
    val dialogContentColor: Color,
    val dropDownBackground: Color,
    val imageBackground: Color,
    val noteSnippetColor: Color,
    val openHomeBackground: Color,
    val openHomeText: Color,
    val selectionBackground: Color,
    val SharingIconTint: Color,
)

/**
 * Wraps watchlist collection screens in the Tangram theme.
 */
@Composable
fun WatchlistTheme(content: @Composable () -> Unit) {
    /**
     * Passes content straight to TangramTheme with its defaults and provides no watchlist-specific
     * values of its own.
     */
    TangramTheme(content = content)
}
