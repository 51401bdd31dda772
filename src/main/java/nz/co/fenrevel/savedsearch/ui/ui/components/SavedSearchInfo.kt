/*
 * Lays out one saved-search entry: a weighted text column on the left and a favourite heart button
 * on the right. The column stacks NewListingsCountRow, which gets the count and version passed
 * straight through, then the optional title, then a TextWithDotTag built from the subtitle fields.
 * Tapping the heart reports data.favoriteId to the caller, which owns the favourite state; this
 * composable only mirrors data.isFavourite as given.
 */
package nz.co.fenrevel.savedsearch.ui.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.savedsearch.ui.R
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.theme.TangramTheme

@Composable
public fun SavedSearchInfo(
    data: SavedSearchUIData,
    count: Int,
    version: SavedSearchVersion? = SavedSearchVersion.V1,
    onSavedSearchFavouriteClick: (String) -> Unit
) {
    Row(
        modifier = Modifier.testTag("saved_search_info_row"),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the column all the width left after the 24dp button, so a long title
        // ellipsizes on one line instead of pushing the button aside; the 37dp minimum keeps a
        // floor on the height when the title is skipped.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .defaultMinSize(minHeight = 37.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            NewListingsCountRow(
                modifier = Modifier
                    .padding(
                        bottom = 4.dp
                    ),
                count = count,
                version = version
            )
            // A blank or whitespace-only title is left out entirely rather than drawn as an empty
            // line.
            if (data.title.isNotBlank()) {
                TGBodyCompactBold(
                    modifier = Modifier.fillMaxWidth(),
                    text = data.title,
                    color = TangramTheme.colors.TGtextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            TextWithDotTag(
                modifier = Modifier
                    .padding(top = 4.dp),
                mainTag = data.subTitle,
                subTags = data.subTitleTags,
            )
        }

        // The click lambda captures data, so it sends the favoriteId from the most recent
        // composition.
        TGIconButton(
            modifier = Modifier
                .size(24.dp)
                .testTag("recentSearchLIconButton"),
            onClick = {
                onSavedSearchFavouriteClick(data.favoriteId)
            },
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = if (data.isFavourite) {
                        R.drawable.ic_heart_filled
                    } else {
                        R.drawable.ic_heart_outline
                    }
                ),
                contentDescription = "Saved search favourite button",
                modifier = Modifier
                    .size(18.dp)
                    .testTag("icon"),
                tint = TangramTheme.colors.TGtextPrimary,
            )
        }
    }
}
