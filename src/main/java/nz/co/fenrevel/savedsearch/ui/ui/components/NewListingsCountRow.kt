/*
 * Renders one row saying how many new listings a saved search has: a coloured dot followed by a
 * bold caption. The caption text is picked from string resources by count and by
 * SavedSearchVersion. A count of -1 turns the row into a shimmering placeholder whose dot and
 * caption are drawn fully transparent, so they keep their size under the shimmer.
 */
package nz.co.fenrevel.savedsearch.ui.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.savedsearch.ui.R
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.barbie200
import nz.norbenex.compose.theme.barbie600

@Composable
internal fun NewListingsCountRow(
    modifier: Modifier = Modifier,
    count: Int,
    version: SavedSearchVersion? = SavedSearchVersion.V1,
) {
    // Declared var because a zero count later swaps it to the secondary text colour for the
    // caption; no dot is drawn for zero, so only the caption ever sees that swap.
    var colour = if (isSystemInDarkTheme()) barbie200 else barbie600
    // The remembered state is overwritten with the latest count on every composition, so every
    // branch below reads the value passed in.
    val itemCount = remember { mutableIntStateOf(-1) }
    itemCount.intValue = count

    // A count of 1 to 49 shows the exact number, and 50 or more shows a fixed capped string; e.g.
    // 7 gives the numbered text and 120 the capped one. A -1 also lands in the under-50 branch,
    // but that text is hidden by the zero alpha.
    val text = when {
        itemCount.intValue == 0 -> {
            stringResource(R.string.no_new_listings)
        }
        itemCount.intValue < 50 -> {
            if (version ==  SavedSearchVersion.V1) {
                stringResource(R.string.new_listings, itemCount.intValue)
            } else {
                // V2 and a null version both take this path, where the count picks the plural form
                // and is also passed as the format argument.
                pluralStringResource(R.plurals.new_listings_v2, count = itemCount.intValue, itemCount.intValue)
            }
        }
        else -> {
            if (version ==  SavedSearchVersion.V1) {
                stringResource(R.string._50_new)
            } else {
                stringResource(R.string._50_new_v2)
            }
        }
    }

    // A count of -1 is the loading state: content is hidden behind a shimmer
    val alpha = if (itemCount.intValue == -1) 0f else 100f
    // While loading, the row background is a shimmer brush in a 4dp rounded shape, otherwise
    // transparent; the two test tags let UI tests tell these states apart.
    Row(
        modifier = modifier.then(
            if (itemCount.intValue == -1) {
                Modifier
                    .background(
                        brush = shimmer(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .testTag("LoadingState")
            } else {
                Modifier
                    .background(color = Color.Transparent)
                    .testTag("NonLoadingState")
            }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Zero draws no dot, so the no-new-listings caption starts at the row's left edge.
        if (itemCount.intValue != 0) {
            Box(
                modifier = Modifier
                    .alpha(alpha)
                    .padding(end = 4.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(colour)
            )
        }

        if (itemCount.intValue == 0)
            colour = TangramTheme.colors.TGtextSecondary
        TGCaption(
            text = text,
            modifier = Modifier.alpha(alpha),
            color = colour,
            style = TangramTheme.typography.caption.copy(fontWeight = FontWeight.Bold)
        )
    }
}
