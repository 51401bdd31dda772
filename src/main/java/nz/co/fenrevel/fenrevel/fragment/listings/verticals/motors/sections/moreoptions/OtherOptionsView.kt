/*
 * Renders an options section as a header followed by a column of icon cells, each of which
 * forwards a tap to an OtherOptionsClickListener. OtherOptionsView picks which cells appear from
 * the read-only, draft and own-listing flags. The private OtherOptionCell gives every row the same
 * full-width layout with a leading tinted icon.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.moreoptions

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun OtherOptionsView(
    modifier: Modifier = Modifier,
    isOwnListing: Boolean = false,
    isDraft: Boolean = false,
    isReadOnly: Boolean = false,
    category: String,
    categoryName: String,
    isOnWatchlist: Boolean,
    subtitle: String?,
    otherOptionsListener: OtherOptionsClickListener,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(
            text = stringResource(R.string.listing_details_section_other_options),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
        )

        // Read-only hides the watchlist and share cells, but the category cell below is shown in
        // every case.
        if (!isReadOnly) {
            // The watchlist toggle appears only for a listing that is neither a draft nor the
            // user's own; with isOnWatchlist true it shows the remove text with the tick icon,
            // otherwise the add text with the plus icon.
            if (!isDraft && !isOwnListing) {
                val text = if (isOnWatchlist) stringResource(R.string.listing_remove_from_watchlist)
                else stringResource(R.string.listing_add_to_watchlist)
                val icon = if (isOnWatchlist) R.drawable.ic_binoculars_tick
                else R.drawable.ic_binoculars_plus
                // Keying remember on the listener keeps the same click lambda across
                // recompositions until a different listener is passed.
                OtherOptionCell(
                    text = text,
                    icon = icon,
                    modifier = Modifier.clickable(onClick = remember(otherOptionsListener) { otherOptionsListener::watchlistClicked })
                )
            }

            val shareText = stringResource(R.string.share_listing)
            OtherOptionCell(
                text = shareText,
                icon = R.drawable.ic_social_share_24,
                modifier = Modifier.clickable(onClick = remember(otherOptionsListener) { {
                    // A fixed origin is passed so the listener can tell the share tap came from
                    // this section.
                    otherOptionsListener.shareListingClicked(SocialActionOrigin.ListingDetailsMoreOptions)
                } },)
            )
        }

        OtherOptionCell(
            modifier = Modifier.clickable(onClick = remember(category, otherOptionsListener) { {
                otherOptionsListener.categoryClicked(category)
            } }),
            text = categoryName,
            subtitle = subtitle,
            icon = R.drawable.categories
        )

        // This uses the same draft and own-listing rule as the watchlist but ignores isReadOnly,
        // so a read-only view of someone else's published listing still offers reporting.
        if (!isDraft && !isOwnListing) {
            val reportText = stringResource(R.string.report_this_listing)
            val iconResId = R.drawable.ic_basic_warning_framed

            OtherOptionCell(
                modifier = Modifier.clickable(onClick = remember(otherOptionsListener) { otherOptionsListener::reportListingClicked }),
                text = reportText,
                icon = iconResId
            )
        }
    }
}

@Composable
private fun OtherOptionCell(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    @DrawableRes icon: Int
) {
    // fillMaxWidth is appended to the caller's modifier, so the clickable area spans the whole
    // row.
    TGCell(
        modifier = modifier.fillMaxWidth(),
        primaryText = text,
        // A blank subtitle is not shown
        secondaryText = subtitle.takeIf { !it.isNullOrBlank() },
        values = TGCellPaddingValues().apply {
            // The cell's leading padding is zeroed because the icon adds its own 16dp start
            // padding, which lines it up with the header's start inset.
            leadingComposableLeftPadding = 0.dp
            leadingComposableVerticalPadding = 0.dp
        },
        leading = {
            TGIcon(
                icon,
                contentDescription = text,
                modifier = Modifier
                    .padding(start = 16.dp),
                tint = TangramTheme.colors.TGPrimary
            )
        }
    )
}
