/*
 * Draws a card that promotes adding a listing to the watchlist, with a gradient border, an alert
 * icon, a title and description, and a square add button that calls onClick. WatchlistConnect
 * picks the card background from the system dark setting, then lays out one of two rows depending
 * on size: FULL stacks title and description beside a large button, while COMPACT puts the icon
 * and description in one row beside a smaller button. The two private helpers take the same size
 * value and derive their dimensions from it, so any size other than FULL, including null, gets the
 * compact styling.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.fenrevel.ui.R as UiR
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.hokeypokey400

@Composable
fun WatchlistConnect(
    modifier: Modifier = Modifier,
    @StringRes title: Int = R.string.agent_updates,
    @StringRes description: Int = R.string.agent_updates_description,
    size: WatchlistConnectUISize = WatchlistConnectUISize.FULL,
    onClick: () -> Unit = {},
) {
    // Filled in by the compact description's onTextLayout callback and read to choose the inner
    // row's vertical alignment; it starts at 0, so the first frame aligns to the top and a
    // single-line description switches to centred on the next recomposition.
    var descriptionLineCount by remember { mutableIntStateOf(0) }

    // Used only for the card's 1dp border stroke, not for any fill.
    val brush = Brush.linearGradient(
        colors = listOf(
            Color(0xFFD80069),
            blurple400,
            Color(0xFF2F38C1),
        ),
    )

    // This follows the device setting, whereas WatchlistConnectTitle reads the theme's isDark
    // flag, so the card background and the title colours come from separate dark-mode sources.
    val backgroundColor = if (isSystemInDarkTheme()) {
        Color(color = 0xFF1C1C1E)
    } else {
        bluffoyster10
    }

    TGCard(
        modifier = modifier.fillMaxWidth(),
        color = backgroundColor,
        radius = 8.dp,
        elevation = 0.dp,
        border = BorderStroke(1.dp, brush),
    ) {
        when (size) {
            WatchlistConnectUISize.FULL -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Called with the default size, so the bold title text is drawn next to
                        // the icon.
                        WatchlistConnectTitle(title)
                        Spacer(modifier = Modifier.height(4.dp))
                        TGCaption(
                            text = stringResource(description),
                        )
                    }
                    AddToWatchlist(
                        onClick = onClick
                    )
                }
            }

            WatchlistConnectUISize.COMPACT -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        // Centre the icon against a single-line description, otherwise align to the top
                        verticalAlignment = if (descriptionLineCount == 1) Alignment.CenterVertically else Alignment.Top
                    ) {
                        // With COMPACT the title helper draws only the icon, so the title string
                        // is not shown in this layout and the description sits directly to its
                        // right.
                        WatchlistConnectTitle(title, WatchlistConnectUISize.COMPACT)
                        TGCaption(
                            text = stringResource(description),
                            onTextLayout = { descriptionLineCount = it.lineCount }
                        )
                    }
                    // Passed positionally, so onClick must stay the second parameter of
                    // AddToWatchlist.
                    AddToWatchlist(size = WatchlistConnectUISize.COMPACT, onClick)
                }
            }
        }
    }
}

@Composable
private fun AddToWatchlist(
    size: WatchlistConnectUISize? = WatchlistConnectUISize.FULL,
    onClick: () -> Unit
) {
    // Every dimension compares against FULL, so COMPACT and null both give the 40×32 button with a
    // 16dp corner and a 16dp icon; FULL gives 48×48 with an 8dp corner and a 24dp icon.
    val height = if (size == WatchlistConnectUISize.FULL) 48.dp else 32.dp
    val width = if (size != WatchlistConnectUISize.FULL) 40.dp else 48.dp
    val corner = if (size == WatchlistConnectUISize.FULL) 8.dp else 16.dp
    val iconSize = if (size == WatchlistConnectUISize.FULL) 24.dp else 16.dp
    // Background is drawn before clip and clickable comes after it, so the touch ripple is
    // confined to the same rounded shape as the fill; the leading 16dp padding separates the
    // button from the text column.
    Box(
        modifier = Modifier
            .padding(start = 16.dp)
            .size(width, height)
            .background(
                color = hokeypokey400,
                shape = RoundedCornerShape(corner)
            )
            .clip(RoundedCornerShape(corner))
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // The icon's own Center alignment overrides the box's TopStart content alignment;
        // contentDescription is null, so the icon carries no spoken label.
        TGIcon(
            modifier = Modifier
                .size(iconSize)
                .align(Alignment.Center),
            painter = painterResource(UiR.drawable.watchlist_add),
            contentDescription = null,
            tint = bluffoyster900
        )
    }
}

@Composable
private fun WatchlistConnectTitle(
    @StringRes title: Int,
    size: WatchlistConnectUISize? = WatchlistConnectUISize.FULL,
) {
    // Dark themes get the plain alert drawable and light themes the gradient one.
    val icon = if (TangramTheme.colors.isDark) R.drawable.ic_alert else R.drawable.ic_alert_gradient
    val textColor = if (TangramTheme.colors.isDark) Color.White else bluffoyster900

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp)
        )
        // Only FULL draws the title text; any other value, including null, leaves just the icon in
        // the row.
        if (size == WatchlistConnectUISize.FULL)
            TGBodyCompactBold(
                text = stringResource(title),
                color = textColor
            )
    }
}
