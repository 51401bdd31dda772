/*
 * Draws one tappable row whose wording and icon show whether the listing is on the watchlist, and
 * reports taps to a listener. WatchlistSection picks the label and drawable from the flag and
 * hands them to the private cell builder with a clickable modifier. The row keeps no state of its
 * own, so after a tap the caller must recompose with the new flag before the row changes.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.watchlist

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun WatchlistSection(
    modifier: Modifier = Modifier,
    watchlisted: Boolean,
    watchlistClickListener: WatchlistClickListener
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The label and icon both come from the same flag, so they always agree: true gives the
        // remove text with the tick icon.
        val text =
            if (watchlisted) stringResource(R.string.listing_remove_from_watchlist) else stringResource(R.string.listing_add_to_watchlist)
        val watchlistImage =
            if (watchlisted) R.drawable.ic_binoculars_tick else R.drawable.ic_binoculars_plus

        // The caller's modifier stays on the Column, while this cell gets only the click handler.
        AddToWatchlistCell(
            modifier = Modifier.clickable {
                watchlistClickListener.watchlistClicked()
            },
            title = text,
            icon = watchlistImage,
        )
    }
}

@Composable
private fun AddToWatchlistCell(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    @DrawableRes icon: Int
) {
    // The cell is widened to full width after the clickable is applied, so taps anywhere across
    // the row count.
    TGCell(
        modifier = modifier.fillMaxWidth(),
        primaryText = title,
        secondaryText = subtitle?.ifBlank { null },
        leading = {
            TGIcon(
                id = icon,
                contentDescription = stringResource(R.string.watchlist),
                modifier = Modifier.padding(start = 16.dp),
                tint = TangramTheme.colors.TGPrimary
            )
        },
        primaryMaxLines = 1,
        values = TGCellPaddingValues().apply {
            // The cell's leading padding is zeroed because the icon's own 16dp start padding
            // supplies that gap.
            leadingComposableLeftPadding = 0.dp
            leadingComposableVerticalPadding = 0.dp
        },
    )
}
