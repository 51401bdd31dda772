/*
 * Renders two clickable cards for a recent-searches list: one shows a saved search's title, a
 * subtitle line with tags and an optional favourite heart, and the other is an empty-state prompt.
 * Both take everything from parameters and report taps only through callbacks, holding no state of
 * their own. The caller must recompose with new state, for example a flipped isSavedAsFavourite,
 * before the heart icon changes.
 */
package nz.co.fenrevel.motorshome.recentsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.recentsearch.property.ui.R
import nz.co.fenrevel.fenrevel.ui.TextWithDotTag
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Both callbacks receive state.id rather than the whole state, and modifier has no default, so
 * every caller must pass one.
 */
@Composable
fun RecentSearchCard(
    modifier: Modifier,
    state: RecentSearchState,
    onSaveClick: (String) -> Unit,
    onRecentSearchClick: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This 8dp gap sits inside the caller's modifier above the card, so cards stacked in a
        // list are spaced by it.
        Spacer(modifier = Modifier.height(8.dp))
        TGCard(
            onClick = { onRecentSearchClick(state.id) },
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // The caller's modifier is applied only on the outer Column, so any padding or size
            // passed in takes effect at that level alone.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.Transparent)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this column whatever width the heart button leaves, so a long
                // title is cut with an ellipsis instead of pushing the button out. The 37dp
                // minimum applies inside the end padding, which keeps the row height steady when
                // the second line is absent.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .defaultMinSize(
                            minHeight = 37.dp
                        )
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // A title of only spaces counts as blank, so no empty bold line is drawn.
                    if (state.title.isNotBlank()) {
                        TGBodyCompactBold(
                            text = state.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("recentSearchLocation"),
                            color = TangramTheme.colors.TGtextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The second line also appears when the subtitle is blank but tags exist, and
                    // TextWithDotTag then gets the blank subtitle as mainTag. The 4dp spacer is
                    // emitted only with this line, so a title-only card has no trailing gap.
                    if (state.subtitle.isNotBlank() || state.recentSearchTagList.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(4.dp))
                        TextWithDotTag(
                            mainTag = state.subtitle,
                            subTags = state.recentSearchTagList,
                            maxLines = 1,
                        )
                    }
                }
                // When saving is not allowed, isSavedAsFavourite is ignored and no heart is drawn,
                // so the text column takes the full width.
                if (state.canSaveAsFavourite) {
                    TGIconButton(
                        imageVector = ImageVector.vectorResource(
                            if (state.isSavedAsFavourite) {
                                // A filled heart marks a search that is already a favourite, and
                                // an outline marks one that is not.
                                R.drawable.ic_heart_filled
                            } else {
                                R.drawable.ic_heart_outline
                            }
                        ),
                        contentDescription = "Save",
                        modifier = Modifier
                            .size(24.dp)
                            .testTag("recentSearchIconButton"),
                        tint = TangramTheme.colors.TGtextPrimary,
                        onClick = { onSaveClick(state.id) },
                    )
                }
            }
        }
    }
}

/**
 * The default title and subtitle are read from string resources during composition, and the title
 * also serves as the icon's content description.
 */
@Composable
fun NoRecentSearchCard(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.no_recent_search_title),
    subtitle: String = stringResource(R.string.no_recent_search_sub_title),
    onStartASearchClick: () -> Unit,
) {
    // Unlike RecentSearchCard, the caller's modifier goes on the card itself, and no spacer is
    // added above it.
    TGCard(
        onClick = onStartASearchClick,
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // The minimum size comes before the padding, so the 37dp includes the 16dp top and bottom
        // padding. That leaves a 5dp minimum for the content itself.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .defaultMinSize(
                    minHeight = 37.dp
                )
                .padding(16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TGIcon(
                    modifier = Modifier.height(16.dp),
                    painter = painterResource(R.drawable.ic_heart_outline),
                    contentDescription = title,
                    tint = TangramTheme.colors.TGtextPrimary,
                )
                TGBodyCompactBold(
                    text = title,
                    modifier = Modifier
                        .testTag("noRecentSearchTitle"),
                    color = TangramTheme.colors.TGtextPrimary,
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The caption has no maxLines, so a long subtitle wraps, while the title above stays
            // on one line.
            TGCaption(
                text = subtitle,
            )
        }
    }
}
