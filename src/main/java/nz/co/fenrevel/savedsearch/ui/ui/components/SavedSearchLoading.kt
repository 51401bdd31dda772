/*
 * Draws placeholder skeletons for a saved-search list while it loads, picking a layout from the
 * SavedSearchVersion, the window size class and whether the list is read-only. SavedSearchLoading
 * decides how many placeholder cards to show and how to arrange them: in a row, in one stacked
 * card or in a grid. It fills each slot with SavedSearchLoadingView, which draws one placeholder
 * item in the V1 style (images above text bars) or the V2 style (thumbnail, text bars, favourite
 * icon). Every block is painted with shimmer(), and the outer containers carry test tags named
 * after the version so UI tests can find them.
 */
package nz.co.fenrevel.savedsearch.ui.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.bluffoyster20

/**
 * Public entry point: modifier defaults to Modifier and version defaults to V1, while isReadOnly
 * and windowSize must be given. The modifier parameter is applied only in the V2 branches.
 */
@Composable
public fun SavedSearchLoading(
    modifier: Modifier = Modifier,
    version: SavedSearchVersion = SavedSearchVersion.V1,
    isReadOnly: Boolean,
    windowSize: WindowSizeClass.WindowType,
) {
    // Only read-only lists on MEDIUM or EXPANDED windows get 2 image placeholders per item, and
    // every other combination gets 3. The value matters only for V1 items, since the V2 item view
    // does not read it.
    val numberOfImagesToShow =
        if ((windowSize == WindowSizeClass.WindowType.EXPANDED || windowSize == WindowSizeClass.WindowType.MEDIUM) && isReadOnly) 2 else 3

    when (version) {
        SavedSearchVersion.V1 -> {
            // Inline means three cards side by side. It is false when the list is read-only on a
            // COMPACT window, or when the window is none of COMPACT, MEDIUM or EXPANDED, and
            // either case falls back to a single full-width card.
            val shouldRenderInline = (!isReadOnly && windowSize == WindowSizeClass.WindowType.COMPACT)
                    || windowSize == WindowSizeClass.WindowType.MEDIUM
                    || windowSize == WindowSizeClass.WindowType.EXPANDED

            if (shouldRenderInline) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("loading_shimmer_v1"),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each of the three cards has weight 1f, so they share the row's width equally
                    // after the 16dp gaps.
                    repeat(3) {
                        TGCard(modifier = Modifier.weight(1f)) {
                            SavedSearchLoadingView(
                                version = version,
                                numberOfImagesToShow = numberOfImagesToShow
                            )
                        }
                    }
                }
            } else {
                // In the fallback, one full-width card holds a single placeholder item.
                TGCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("loading_shimmer_v1"),
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        SavedSearchLoadingView(
                            version = version,
                            numberOfImagesToShow = numberOfImagesToShow
                        )
                    }
                }
            }
        }

        SavedSearchVersion.V2 -> {
            // Read-only on a COMPACT window gives one card with three placeholder items stacked
            // inside it; every other case uses the grid in the else branch.
            if (isReadOnly && windowSize == WindowSizeClass.WindowType.COMPACT) {
                TGCard {
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .testTag("loading_shimmer_v2"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        repeat(3) { index ->
                            SavedSearchLoadingView(
                                version = version,
                                numberOfImagesToShow = numberOfImagesToShow
                            )
                            // Dividers go only between items, so the three items get two dividers
                            // and none follows the last one (index 2).
                            if (index != 2) {
                                Divider(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    color = bluffoyster20,
                                    thickness = 0.5f.dp,
                                    startIndent = 0.dp
                                )
                            }
                        }
                    }
                }
            } else {
                // The condition depends only on the window size: MEDIUM gives 2 columns whether
                // read-only or not, and any other size gives 3. For example, read-only MEDIUM
                // fails the second clause and editable MEDIUM fails the first, so both land in
                // else.
                val columns = when {
                    (isReadOnly || windowSize != WindowSizeClass.WindowType.MEDIUM)
                            && !(isReadOnly && windowSize == WindowSizeClass.WindowType.MEDIUM) -> 3

                    else -> 2
                }

                // Read-only lists show 4 placeholders and editable ones show 6.
                val itemCount = if (isReadOnly) 4 else 6
                // Ceiling division makes sure a partial last row is still drawn: 4 items over 3
                // columns gives (4 + 2) / 3 = 2 rows, 6 items over 2 columns gives 3, and 4 over 2
                // gives 2.
                val rows = (itemCount + columns - 1) / columns

                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .testTag("loading_shimmer_v2"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    repeat(rows) { row ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Slots are numbered row by row. With 4 items and 3 columns, the
                            // second row holds index 3 as a card and indices 4 and 5 as spacers.
                            repeat(columns) { column ->
                                val index = row * columns + column
                                if (index < itemCount) {
                                    TGCard(modifier = Modifier.weight(1f)) {
                                        SavedSearchLoadingView(
                                            version = version,
                                            numberOfImagesToShow = numberOfImagesToShow
                                        )
                                    }
                                } else {
                                    // The spacer has the same 1f weight as a card, so cards in a
                                    // short last row keep the width of the cards above instead of
                                    // stretching.
                                    Spacer(modifier = Modifier.weight(1f)) // Fill empty slot
                                }
                            }
                        }
                        // A spacer is added after every row, including the last, so the grid ends
                        // with 16dp of space below it.
                        Spacer(modifier = Modifier.height(16.dp)) // Vertical spacing between rows
                    }
                }
            }
        }
    }
}

/**
 * Draws one placeholder item; numberOfImagesToShow is read only by the V1 layout and defaults to
 * 3.
 */
@Composable
private fun SavedSearchLoadingView(
    modifier: Modifier = Modifier,
    version: SavedSearchVersion = SavedSearchVersion.V1,
    numberOfImagesToShow: Int = 3
) {
    when (version) {
        SavedSearchVersion.V1 -> {
            // This padded column is built from Modifier, not from the modifier parameter, which
            // only the V2 layout applies.
            Column(
                modifier = Modifier.wrapContentSize().padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each image box has weight 1f, so the boxes split the padded width equally
                    // after the 10dp gaps: with 2 images each takes about half, with 3 about a
                    // third.
                    repeat(numberOfImagesToShow) {
                        Box(
                            modifier = Modifier
                                .height(72.dp)
                                .weight(1f)
                                .background(shimmer(), shape = RoundedCornerShape(8.dp))
                        )
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Three 16dp text bars of rising width follow, at 32.9%, 53.1% and the full
                    // column width, with 2dp between them. CornerSize(50) means 50 percent, which
                    // rounds the bar ends into pills.
                    Box(
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth(0.329f)
                            .background(shimmer(), shape = RoundedCornerShape(CornerSize(50)))
                    )
                    Box(
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth(0.531f)
                            .background(shimmer(), shape = RoundedCornerShape(CornerSize(50)))
                    )
                    Box(
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth()
                            .background(shimmer(), shape = RoundedCornerShape(CornerSize(50)))
                    )
                }

            }
        }

        SavedSearchVersion.V2 -> {
            // A V2 item is a single padded row: a 56dp square thumbnail, a 12dp gap, the text
            // bars, and then a favourite icon.
            Row(
                modifier = modifier
                    .padding(all = (16.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .background(shimmer(), shape = RoundedCornerShape(8.dp))
                )
                Spacer(modifier = Modifier.width(12.dp))
                // The weight gives the text column all the width left after the thumbnail, gap and
                // icon. This keeps the icon at the row's end, and the bar fractions below are
                // taken of this remaining width.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth(0.329f)
                            .background(shimmer(), shape = RoundedCornerShape(CornerSize(50)))
                    )
                    Box(
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth(0.531f)
                            .background(shimmer(), shape = RoundedCornerShape(CornerSize(50)))
                    )
                    Box(
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth()
                            .background(shimmer(), shape = RoundedCornerShape(CornerSize(50)))
                    )
                }
                // The icon has no content description and is tinted gray at 0.9 alpha rather than
                // painted with shimmer().
                TGIcon(
                    painter = painterResource(id = nz.co.fenrevel.savedsearch.ui.R.drawable.ic_favorite_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(24.dp),
                    tint = Color.Gray.copy(alpha = 0.9f)
                )
            }
        }
    }

}
