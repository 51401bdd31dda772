/*
 * Two composables wrap the Material Button with an 8 dp rounded, flat style and differ in their
 * colour sets and in how the label is laid out. Each builds a TGButtonColor whose enabled colours
 * come from WatchlistTheme and whose disabled colours come from TangramTheme. Padding and text
 * style are read from LocalButtonShape at the call site.
 */
package nz.co.fenrevel.watchlist.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGFlexyTextStyle
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.buttons.LocalButtonShape
import nz.norbenex.compose.theme.TangramTheme

/**
 * The default interaction source is remembered per call site, so press state survives
 * recomposition. maxLines defaults to unlimited with Clip overflow, so long labels wrap unless the
 * caller sets a limit.
 */
@Composable
fun WatchlistButtonPrimary(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: () -> Unit
) {
    // Disabled colours use Tangram's primary-button set, keeping disabled buttons consistent with
    // the library's own primary buttons.
    val colors = TGButtonColor(
        backgroundColor = WatchlistTheme.colors.primaryButtonBackground,
        contentColor = WatchlistTheme.colors.primaryButtonText,
        disabledBackgroundColor = TangramTheme.colors.TGPrimaryButtonBgDisabled,
        disabledContentColor = TangramTheme.colors.TGPrimaryButtonTextDisabled,
    )
    // Passing null elevation gives the button no shadow.
    Button(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        colors = colors,
        shape = RoundedCornerShape(8.dp),
        interactionSource = interactionSource,
        elevation = null,
        contentPadding = LocalButtonShape.current.padding()
    ) {
        // Here the label sits inside a centring Box. The secondary variant puts its text straight
        // into the button content.
        Box(contentAlignment = Alignment.Center) {
            TGFlexyTextStyle(
                LocalButtonShape.current.textStyle(),
                label,
                overflow = overflow,
                maxLines = maxLines
            )
        }
    }
}

/**
 * Same parameters and shape as the primary button, but it uses WatchlistTheme's secondary colours
 * with Tangram's default-button disabled colours.
 */
@Composable
fun WatchlistButtonSecondary(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: () -> Unit
) {
    val colors = TGButtonColor(
        backgroundColor = WatchlistTheme.colors.secondaryButtonBackground,
        contentColor = WatchlistTheme.colors.secondaryButtonText,
        disabledBackgroundColor = TangramTheme.colors.TGDefaultButtonBgDisabled,
        disabledContentColor = TangramTheme.colors.TGDefaultButtonTextDisabled,
    )
    Button(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        colors = colors,
        shape = RoundedCornerShape(8.dp),
        interactionSource = interactionSource,
        elevation = null,
        contentPadding = LocalButtonShape.current.padding()
    ) {
        TGFlexyTextStyle(
            LocalButtonShape.current.textStyle(),
            label,
            overflow = overflow,
            maxLines = maxLines
        )
    }
}
