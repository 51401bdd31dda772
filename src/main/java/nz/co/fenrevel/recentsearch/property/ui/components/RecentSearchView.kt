/*
 * Renders the two states of a recent-search header card in Compose: an empty placeholder inviting
 * the user to start a search, and a filled card built from RecentSearchHeaderUIData. Both draw a
 * clickable TGCard on the content background colour, holding a padded row whose weighted text
 * column takes the free width. The filled card passes data.id back through two separate callbacks,
 * one for tapping the card and one for the heart button, so the caller owns navigation and saving.
 * The heart icon only reads recentSearchSavedStatus and holds no state of its own. Test tags on
 * the texts and button let UI tests find them.
 */
package nz.co.fenrevel.recentsearch.property.ui.components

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
import androidx.compose.material.Text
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
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.recentsearch.property.ui.R
import nz.co.fenrevel.fenrevel.ui.TextWithDotTag
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

/**
 * Title and subtitle default to string resources resolved during composition, so a caller may
 * override either one alone. The whole card is the click target and calls onStartASearchClick with
 * no arguments.
 */
@Composable
fun NoRecentSearch(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.no_recent_search_title),
    subTitle: String = stringResource(id = R.string.no_recent_search_sub_title),
    onStartASearchClick: () -> Unit,
) {
    TGCard(
        modifier.fillMaxWidth(),
        color = contentBackgroundColor(),
        onClick = onStartASearchClick,
    ) {
        // The caller's modifier is applied to this row as well as to the card, so any padding or
        // size it carries takes effect at both levels.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the row width left over. The 16dp end padding keeps
            // the text off the card's right edge.
            Column(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // The title doubles as the icon's content description, so screen readers
                    // announce the same text twice in this row.
                    TGIcon(
                        modifier = Modifier.height(16.dp),
                        painter = painterResource(id = R.drawable.ic_heart_outline),
                        contentDescription = title,
                        tint = TangramTheme.colors.TGtextPrimary
                    )

                    TGBodyCompactBold(
                        text = title,
                        modifier = Modifier.testTag("noRecentSearchTitle"),
                        color = TangramTheme.colors.TGtextPrimary,
                        maxLines = 1
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    modifier = Modifier.testTag("noRecentSearchSubTitle"),
                    text = subTitle,
                    style = TangramTheme.typography.caption
                )
            }
        }
    }
}

/**
 * The modifier has no default here and is used on both the outer column and the inner row, so
 * callers must always pass one.
 */
@Composable
fun RecentSearch(
    modifier: Modifier,
    data: RecentSearchHeaderUIData,
    onSaveClick: (String) -> Unit,
    onRecentSearchClick: (String) -> Unit
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Adds 8dp of space above the card, inside the caller's column.
        Spacer(modifier = Modifier.height(8.dp))

        //region Recent Search Card
        TGCard(
            modifier = Modifier.fillMaxWidth(),
            color = contentBackgroundColor(),
            onClick = { onRecentSearchClick(data.id) },
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 37dp minimum height keeps the card the same height when only one text line
                // shows, for example a location with a blank category and no tags.
                Column(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .defaultMinSize(minHeight = 37.dp)
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    //region Location
                    if (data.recentSearchLocation.isNotBlank()) {
                        // Drawn only for a non-blank location, clipped to one line with an
                        // ellipsis so long addresses do not push the heart button off the row.
                        TGBodyCompactBold(
                            text = data.recentSearchLocation,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("recentSearchLocation"),
                            color = TangramTheme.colors.TGtextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    //endregion Location
                    //region Category & Attributes
                    if (!(data.recentSearchCategory.isBlank() && data.recentSearchTagList.isEmpty())) {
                        // The spacer and dotted line render unless both the category is blank and
                        // the tag list is empty. A blank category with a one-item tag list still
                        // renders.
                        Spacer(modifier = Modifier.height(4.dp))
                        TextWithDotTag(
                            mainTag = data.recentSearchCategory,
                            subTags = data.recentSearchTagList
                        )
                    }
                    //endregion Category & Attributes
                }
                // A 24dp touch target holding an 18dp icon. Its click goes to onSaveClick with
                // data.id, separate from the card's own click.
                TGIconButton(
                    modifier = Modifier
                        .size(24.dp)
                        .testTag("recentSearchLIconButton"),
                    onClick = { onSaveClick(data.id) },
                ) {
                    TGIcon(
                        imageVector = ImageVector.vectorResource(
                            id = if (data.recentSearchSavedStatus) {
                                R.drawable.ic_heart_filled
                            } else {
                                R.drawable.ic_heart_outline
                            }
                        ),
                        contentDescription = "Save",
                        modifier = Modifier
                            .size(18.dp)
                            .testTag("icon"),
                        tint = TangramTheme.colors.TGtextPrimary,
                    )
                }
            }
        }
        //endregion Recent Search Card
    }
}
