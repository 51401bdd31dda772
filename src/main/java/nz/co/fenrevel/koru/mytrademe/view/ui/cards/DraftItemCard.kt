/*
 * Renders a draft listing as a full-width card with an optional "last updated" caption above the
 * listing title. DraftDetailsSection passes the listing's title and draft update time to the
 * private DraftItemTitle. That function formats the time, uses a placeholder for an empty title
 * and limits the title's lines by the view mode.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard

/**
 * Wraps the card content in a card that fills the width and grows to fit its content, with 1dp
 * elevation.
 */
@Composable
fun DraftItemCard(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing,
    cardViewMode: CardViewMode,
) {
    TGCard(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 1.dp,
    ) {
        CardContent(
            listing = listing,
            cardViewMode = cardViewMode,
        )
    }
}

/**
 * Uses the list view mode when the caller passes no mode.
 */
@Composable
fun DraftDetailsSection(
    modifier: Modifier = Modifier,
    listing: MyFenrevelListing,
    mode: CardViewMode = CardViewMode.LIST,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        DraftItemTitle(
            title = listing.title,
            time = listing.draftUpdatedAt,
            mode = mode,
        )
    }
}

@Composable
private fun DraftItemTitle(
    modifier: Modifier = Modifier,
    title: String,
    time: LocalDateTime?,
    mode: CardViewMode,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // No caption is shown when the draft has no update time. The pattern gives a short
        // weekday, an unpadded day, the full month name, a 12-hour hour with minutes and an am/pm
        // marker, all in the default locale.
        time?.let { date ->
            TGCaption(
                text = stringResource(
                    R.string.draft_listing_last_updated,
                    date.format(DateTimeFormatter.ofPattern("EEE d MMMM, h:mma"))
                ),
            )
        }

        // Only a fully empty title gets the placeholder, so a title made only of spaces is shown
        // as it is.
        val titleText = if (title.isEmpty()) {
            stringResource(R.string.untitled_draft_listing)
        } else {
            title
        }

        // A long title is cut to the mode's line limit and ends with an ellipsis.
        TGBodyCompact(
            modifier = Modifier.fillMaxWidth(),
            text = titleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = mode.titleMaxLines,
        )
    }
}
