/*
 * Renders a saved-search section: a header with a title and an optional "see all" link, then a
 * loading placeholder, a set of saved-search cards, or an empty-state view. SavedSearchContainer
 * works out how many cards fit from the version, the screen orientation and the window size, and
 * trims the list to that count. Version V1 cards are laid out inline as a row or a single-card
 * column. Version V2 cards are handed to SavedSearchV2ItemLayout, which calls back with an index
 * for each cell. Every tap goes through the SavedSearchCallback, and SavedSearchUIState supplies
 * the placeholder image and the empty-state captions.
 */
package nz.co.fenrevel.savedsearch.ui.ui

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.savedsearch.ui.R
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIState
import nz.co.fenrevel.savedsearch.ui.ui.components.NoSavedSearchMobileView
import nz.co.fenrevel.savedsearch.ui.ui.components.NoSavedSearchTabletView
import nz.co.fenrevel.savedsearch.ui.ui.components.SavedSearchLoading
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.co.fenrevel.savedsearch.ui.utils.getCountByFavoriteId
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.WindowSizeClass.WindowType
import nz.norbenex.compose.theme.barbie200
import nz.norbenex.compose.theme.barbie600
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor
import nz.norbenex.compose.util.modifyIf

/**
 * Shows at most visibleCount items from the items list, in the order given. The outer Column takes
 * its padding from values, and animateContentSize animates height changes when the content
 * switches between loading, cards and the empty view. The caller's modifier is not applied to that
 * Column. It goes on each V1 TGCard instead: on every card in the row layout, or on the one card
 * in the column layout.
 */
@Composable
fun SavedSearchContainer(
    modifier: Modifier = Modifier,
    state: SavedSearchUIState = SavedSearchUIState(),
    values: PaddingValues = PaddingValues(16.dp),
    items: List<SavedSearchUIData>,
    showLoading: Boolean = true,
    isLoading: Boolean,
    savedSearchCallback: SavedSearchCallback,
    windowSize: WindowType,
    version: SavedSearchVersion = SavedSearchVersion.V1,
    showIndicator: Boolean = true,
    newListingsCounts: List<NewListingsCountUIData>? = null,
    addSpacers: Boolean = true,
    isSingleColumn: Boolean = false,
    isLoggedIn: Boolean = true,
) {
    // Orientation comes from the current Configuration, so a rotation recomposes this function and
    // can change visibleCount and the layout branch.
    val isPortrait =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    // MEDIUM and EXPANDED both count as tablet here, but isTablet is only used to pick which
    // empty-state view to show.
    val isTablet = windowSize == WindowType.EXPANDED || windowSize == WindowType.MEDIUM

    // Number of cards shown depends on version, orientation and window size
    val visibleCount = when (version) {
        // V1 always shows three cards, whatever the orientation or window size.
        SavedSearchVersion.V1 -> 3
        // V2 grows with the available width. Portrait COMPACT gives 3, landscape COMPACT or
        // portrait MEDIUM/EXPANDED gives 4, and landscape MEDIUM/EXPANDED gives 6. Any combination
        // not matched falls back to 3.
        SavedSearchVersion.V2 -> when {
            isPortrait && windowSize == WindowType.COMPACT -> 3
            (!isPortrait && windowSize == WindowType.COMPACT) ||
                (isPortrait && (windowSize == WindowType.MEDIUM || windowSize == WindowType.EXPANDED)) -> 4
            !isPortrait && (windowSize == WindowType.MEDIUM || windowSize == WindowType.EXPANDED) -> 6
            else -> 3
        }
    }

    // take never fails on a short list. With 2 items and a visibleCount of 3, visibleItems holds
    // both items.
    val visibleItems = items.take(visibleCount)
    // This is never negative, because take returns at most visibleCount items. In the example
    // above it is 3 - 2 = 1 empty slot, which the V1 row can fill with a spacer.
    val remainingSlots = visibleCount - visibleItems.size

    val indicatorColor = if (isSystemInDarkTheme()) barbie200 else barbie600
    // This is false when newListingsCounts is null or empty, or when every count is zero. A single
    // positive count is enough to show the dot.
    val showIndicatorDot = newListingsCounts?.any { it.count > 0 } == true

    Column(
        modifier = Modifier
            .padding(values)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Spacer with weight 1f pushes the "see all" link to the far end of the header row,
        // keeping the title at the start.
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            TGBodyCompactBold(stringResource(R.string.saved_search_title))
            Spacer(Modifier.weight(1f))
            // The link appears only when some items are hidden. For example, with 4 items in V1
            // (visibleCount 3) it shows; with exactly 3 it does not.
            if (items.size > visibleCount) {
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // defaultMinSize gives the short link text a minimum width of 48dp. A
                    // remembered MutableInteractionSource keeps the ripple state across
                    // recompositions.
                    TGBodyCompact(
                        stringResource(R.string.see_all),
                        modifier = Modifier
                            .defaultMinSize(minWidth = 48.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                            ) { savedSearchCallback.onSavedSearchSeeAll() }
                            .align(Alignment.Bottom),
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.End,
                    )

                    // The dot is nested inside the "see all" branch, so it never appears unless
                    // items are hidden. It only appears for V2 and only when some saved search
                    // reports new listings.
                    if (showIndicatorDot && version == SavedSearchVersion.V2) {
                        Box(
                            modifier = Modifier
                                .padding(start = 1.dp)
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(indicatorColor),
                        )
                    }
                }
            }
        }

        // Both flags must be true to show the loading view. With showLoading false, isLoading is
        // ignored and the items or the empty state render directly.
        if (showLoading && isLoading) {
            SavedSearchLoading(
                version = version,
                isReadOnly = false,
                windowSize = windowSize,
            )
        } else {
            if (visibleItems.isNotEmpty()) {
                when (version) {
                    SavedSearchVersion.V1 -> {
                        // V1 uses the wide layout for landscape COMPACT and for any MEDIUM or
                        // EXPANDED window. Only portrait COMPACT falls through to the stacked
                        // column card.
                        if ((!isPortrait && windowSize == WindowType.COMPACT) ||
                            windowSize == WindowType.MEDIUM ||
                            windowSize == WindowType.EXPANDED
                        ) {
                            // isSingleColumn forces the stacked card layout even on wide windows.
                            // It repeats the markup of the portrait COMPACT branch, including the
                            // same test tag.
                            if (isSingleColumn) {
                                TGCard(
                                    modifier = modifier
                                        .fillMaxWidth()
                                        .testTag("saved_search_container_v1_column"),
                                ) {
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(contentBackgroundColor()),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        // Each row's new-listing count is looked up by favoriteId
                                        // in the possibly null newListingsCounts list.
                                        visibleItems.forEachIndexed { index, savedSearch ->
                                            SavedSearchView(
                                                version = version,
                                                index = index,
                                                data = savedSearch,
                                                isLoggedIn = isLoggedIn,
                                                windowSize = windowSize,
                                                savedSearchCallback = savedSearchCallback,
                                                count = newListingsCounts.getCountByFavoriteId(savedSearch.favoriteId),
                                                placeholderRes = state.defaultBg,
                                            )
                                            // Dividers go only between items, so with 3 items
                                            // there are 2 dividers and none after the last card.
                                            if (index != visibleItems.size - 1) {
                                                Divider(
                                                    modifier = Modifier.padding(horizontal = 16.dp),
                                                    color = bluffoyster20,
                                                    thickness = 0.5.dp,
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Each card sits in its own TGCard with weight 1f, so the visible
                                // cards share the row width equally.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag("saved_search_container_v1_row"),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // The caller's modifier is reused on every card here, so
                                    // anything it carries, such as size or padding, repeats per
                                    // card.
                                    visibleItems.forEachIndexed { index, savedSearch ->
                                        TGCard(
                                            modifier = modifier
                                                .weight(weight = 1f)
                                                .modifyIf(index != visibleItems.size - 1) {
                                                    // This end padding applies to every card except the
                                                    // last. It adds to the 16dp gap from spacedBy, so
                                                    // inner cards have about 32dp between them.
                                                    padding(end = 16.dp)
                                                },
                                            color = contentBackgroundColor(),
                                        ) {
                                            SavedSearchView(
                                                version = version,
                                                index = index,
                                                data = savedSearch,
                                                isLoggedIn = isLoggedIn,
                                                windowSize = windowSize,
                                                savedSearchCallback = savedSearchCallback,
                                                count = newListingsCounts.getCountByFavoriteId(savedSearch.favoriteId),
                                                placeholderRes = state.defaultBg,
                                            )
                                        }
                                    }
                                    // Weighted spacers fill the empty slots, so the cards keep the
                                    // width they would have in a full row. For example, 2 items
                                    // with 3 slots gives each card one third of the row plus one
                                    // empty third. Without spacers, the 2 cards would split the
                                    // whole width.
                                    if (addSpacers) {
                                        // remainingSlots is zero when the row is full, so repeat
                                        // adds nothing.
                                        repeat(remainingSlots) {
                                            Spacer(
                                                modifier = Modifier
                                                    .weight(weight = 1f),
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // This is the portrait COMPACT V1 layout: one card holding all visible
                            // items stacked, separated by the same dividers.
                            TGCard(
                                modifier = modifier
                                    .fillMaxWidth()
                                    .testTag("saved_search_container_v1_column"),
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(contentBackgroundColor()),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    visibleItems.forEachIndexed { index, savedSearch ->
                                        SavedSearchView(
                                            version = version,
                                            index = index,
                                            data = savedSearch,
                                            isLoggedIn = isLoggedIn,
                                            windowSize = windowSize,
                                            savedSearchCallback = savedSearchCallback,
                                            count = newListingsCounts.getCountByFavoriteId(savedSearch.favoriteId),
                                            placeholderRes = state.defaultBg,
                                        )
                                        if (index != visibleItems.size - 1) {
                                            Divider(
                                                modifier = Modifier.padding(horizontal = 16.dp),
                                                color = bluffoyster20,
                                                thickness = 0.5.dp,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    SavedSearchVersion.V2 -> {
                        // The test tag goes to the V2 layout as its modifier. In portrait COMPACT
                        // it lands on the inner Column; otherwise it lands on the grid Column.
                        val v2LayoutModifier = Modifier.testTag("saved_search_container_v2")

                        // The layout only knows the item count. It calls back with an index, and
                        // the lambda reads visibleItems at that index. Every index it passes is
                        // below itemCount, so the lookup stays in range.
                        SavedSearchV2ItemLayout(
                            itemCount = visibleItems.size,
                            windowSize = windowSize,
                            isPortrait = isPortrait,
                            modifier = v2LayoutModifier,
                        ) { index: Int ->
                            SavedSearchView(
                                version = version,
                                index = index,
                                data = visibleItems[index],
                                isLoggedIn = isLoggedIn,
                                windowSize = windowSize,
                                savedSearchCallback = savedSearchCallback,
                                count = newListingsCounts.getCountByFavoriteId(visibleItems[index].favoriteId),
                                placeholderRes = state.defaultBg,
                            )
                        }
                    }
                }
            } else {
                // The empty view is chosen by window class alone, with MEDIUM and EXPANDED counted
                // as tablet. Both views get the same captions and login callback.
                if (isTablet) {
                    NoSavedSearchTabletView(
                        loggedInCaptionRes = state.defaultNoSavedSearchMsg,
                        loggedOutCaptionRes = state.defaultNoLoginSavedSearchMsg,
                        isLoggedIn = isLoggedIn,
                        onLoginClick = savedSearchCallback::onSavedSearchLoginClick,
                    )
                } else {
                    NoSavedSearchMobileView(
                        loggedInCaptionRes = state.defaultNoSavedSearchMsg,
                        loggedOutCaptionRes = state.defaultNoLoginSavedSearchMsg,
                        isLoggedIn = isLoggedIn,
                        onLoginClick = savedSearchCallback::onSavedSearchLoginClick,
                    )
                }
            }
        }
    }
}

/**
 * Lays out itemCount cells by calling itemContent with each index from 0 to itemCount - 1 exactly
 * once. In portrait COMPACT it stacks every cell in one card; otherwise it builds a grid with one
 * card per cell.
 */
@Composable
private fun SavedSearchV2ItemLayout(
    itemCount: Int,
    windowSize: WindowType,
    isPortrait: Boolean,
    modifier: Modifier = Modifier,
    itemContent: @Composable (Int) -> Unit,
) {
    when {
        // This branch matches V2's visibleCount of 3, so it shows up to three rows in a single
        // card, separated by dividers.
        isPortrait && windowSize == WindowType.COMPACT -> {
            TGCard {
                Column(
                    modifier = modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    repeat(itemCount) { index ->
                        itemContent(index)
                        // The divider is skipped after the last index, so n items get n - 1
                        // dividers.
                        if (index != itemCount - 1) {
                            Divider(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = bluffoyster20,
                                thickness = 0.5.dp,
                            )
                        }
                    }
                }
            }
        }

        else -> {
            // MEDIUM windows get 2 columns in either orientation, and everything else gets 3,
            // including landscape COMPACT and EXPANDED. Portrait MEDIUM therefore shows 4 items as
            // a 2×2 grid, and landscape MEDIUM shows 6 items as 3 rows of 2.
            val columnCount = when {
                !isPortrait && windowSize == WindowType.MEDIUM -> 2
                isPortrait && windowSize == WindowType.MEDIUM -> 2
                else -> 3
            }

            // This is ceiling division. For example, 4 items in 3 columns gives (4 + 2) / 3 = 2
            // rows, and 6 items in 3 columns gives (6 + 2) / 3 = 2. An itemCount of 0 gives 0 rows
            // and an empty Column.
            val rowCount = (itemCount + columnCount - 1) / columnCount
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows are filled left to right and top to bottom, so the cell at row r and column
                // c shows index r * columnCount + c.
                for (row in 0 until rowCount) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        for (col in 0 until columnCount) {
                            // With 3 columns, the second row starts at index 3.
                            val index = row * columnCount + col
                            // Cells past the last item become weighted spacers, so a partial last
                            // row keeps the same card widths as full rows. For example, 4 items in
                            // 3 columns gives one card and two spacers in row 2.
                            if (index < itemCount) {
                                TGCard(
                                    modifier = Modifier.weight(1f),
                                ) {
                                    itemContent(index)
                                }
                            } else {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                    // The 16dp vertical gap goes only between rows, matching the 16dp horizontal
                    // spacing. No trailing space is added below the last row.
                    if (row < rowCount - 1) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
