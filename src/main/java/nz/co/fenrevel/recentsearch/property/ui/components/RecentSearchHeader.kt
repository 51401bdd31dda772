/*
 * Draws a recent-search header: a backdrop image for the currently selected entry, with a
 * horizontally scrolling row of cards laid over its lower edge. The selected position is held in
 * one int state. When a scroll comes to rest, the first effect turns the list's scroll position
 * into the nearest item index with calculateTargetIndex and stores it. The second effect reacts to
 * each new index by moving the row to that card and reporting the card's id through the callback.
 * Because the backdrop reads the same index, swiping the row also changes the image.
 */
package nz.co.fenrevel.recentsearch.property.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.recentsearch.property.ui.R
import nz.co.fenrevel.recentsearch.property.util.RecentSearchCallback
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.WindowSizeClass.WindowType
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun RecentSearchHeader(
    modifier: Modifier = Modifier,
    data: List<RecentSearchHeaderUIData> = emptyList(),
    recentSearchCallback: RecentSearchCallback,
    windowSize: WindowType
) {
    // Starts at 0. The backdrop reads this value clamped to the list's range, so an index left
    // over after the list shrinks still picks a valid entry.
    val selectedIndexState = remember { mutableIntStateOf(0) }
    val configuration = LocalConfiguration.current
    val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    val isSizeExpandedOrMedium =
        windowSize == WindowType.EXPANDED || windowSize == WindowType.MEDIUM
    // Compact card width in dp. A single card fills the width left after the row's 16dp padding on
    // each side; with several cards, six more dp are taken off.
    val itemWidthLazyRow =
        if (data.size == 1) configuration.screenWidthDp - 32 else configuration.screenWidthDp - 38
    // Expanded and medium windows use a fixed 326dp card instead of one tied to the screen width.
    val contentModifier = Modifier.width(
        if (isSizeExpandedOrMedium) {
            326.dp
        } else {
            itemWidthLazyRow.dp
        }
    )
    // Header height is 393dp in portrait and 420dp in landscape on larger windows, and 260dp on
    // compact windows whatever the orientation.
    val height = if (isSizeExpandedOrMedium) {
        if (isPortrait) {
            393.dp
        } else {
            420.dp
        }
    } else {
        260.dp
    }

    val scrollState = rememberLazyListState()
    val density: Density = LocalDensity.current

    // Pixel length of one item, used to turn the scroll offset into an index. On compact windows
    // the 32dp is added back, so a single card on a 400dp screen gives 368dp of card and a 400dp
    // step.
    val itemWidthPx = with(density) {
        if (isSizeExpandedOrMedium) 326.dp.toPx() else (itemWidthLazyRow + 32).dp.toPx()
    }

    // Keyed on data, so a new list restarts collection with the new size. Only the moment
    // scrolling stops is acted on, not each frame of the drag.
    LaunchedEffect(data) {
        snapshotFlow { scrollState.isScrollInProgress }.collect { isScrolling ->
            if (!isScrolling) {
                val visibleCenterIndex =
                    calculateTargetIndex(
                        scrollState.firstVisibleItemIndex,
                        scrollState.firstVisibleItemScrollOffset,
                        itemWidthPx,
                        data.size
                    )
                // calculateTargetIndex gives -1 only for an empty list. The equality check leaves
                // the state untouched when the settled card is already selected.
                if (selectedIndexState.intValue != visibleCenterIndex && visibleCenterIndex > -1) {
                    selectedIndexState.intValue = visibleCenterIndex
                }
            }
        }
    }

    // Runs on first composition with index 0 and again on every change. It snaps the row so the
    // chosen card sits at the start, then reports that card's id.
    LaunchedEffect(selectedIndexState.intValue) {
        if (selectedIndexState.intValue > -1) {
            // This animation itself toggles isScrollInProgress, which feeds back into the first
            // effect; the equality check there stops a loop when it settles on the same index.
            scrollState.animateScrollToItem(
                selectedIndexState.intValue
            )
            // getOrNull skips the callback when the index is past the end of the current list.
            data.getOrNull(selectedIndexState.intValue)?.let {
                recentSearchCallback.onRecentSearchSelectedIndexChange(
                    it.id
                )
            }
        }
    }

    // Nothing at all is drawn for an empty list, including the backdrop.
    if (data.isNotEmpty()) {
        RecentSearchHeaderContent(
            modifier = modifier.height(height),
            data = data[selectedIndexState.intValue.coerceIn(0, data.lastIndex)]
        ) {
            Column {
                // The title shows only when the first entry belongs to an authenticated user with
                // a non-blank category.
                if (data.isNotEmpty() && data[0].isAuthenticated && data[0].recentSearchCategory.isNotBlank()) {
                    TGBodyCompactBold(
                        text = "Jump Back in",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .testTag("recentSearchTitle"),
                        color = Color.White
                    )
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = scrollState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(
                        items = data,
                        key = { item -> item.id }
                    ) { item ->
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            RecentSearchContent(
                                contentModifier,
                                item,
                                recentSearchCallback::onRecentSearchSaveClick,
                                recentSearchCallback::onRecentSearchClick,
                                recentSearchCallback::onListViewClicked
                            )
                        }
                    }
                    // Adds a trailing spacer on larger windows, 366dp short of the screen width
                    // (326dp card plus padding and spacing), so the last card can still be
                    // scrolled to the start of the row.
                    if (isSizeExpandedOrMedium) item {
                        Box(modifier = Modifier
                            .width((configuration.screenWidthDp - 366).dp))
                    }
                }
            }
        }
    }
}

@Composable
private fun RecentSearchHeaderContent(
    modifier: Modifier = Modifier,
    data: RecentSearchHeaderUIData,
    content: @Composable () -> Unit
) {
    // Chooses one drawable for both the loading placeholder and the error image. The default
    // background is for new users and for authenticated users with no category, and the property
    // placeholder covers every other case.
    val imgErrorUrl = if (data.isNewUser || (data.isAuthenticated && data.recentSearchCategory.isBlank())) {
        R.drawable.default_background
    } else {
        R.drawable.placeholder_property
    }
    Box(
        modifier = modifier
    ) {
        val useImage = ImageRequest
            .Builder(LocalContext.current)
            .data(data.backdropImageUrl)
            .crossfade(true)
            .build()
        // The image reuses the caller's modifier, so it takes the header's height and fills the
        // box behind the overlay.
        AsyncImage(
            model = useImage,
            contentDescription = "Recent search image",
            modifier = modifier
                .background(
                    TangramTheme.colors.TGCardFill
                )
                .align(Alignment.Center),
            placeholder = painterResource(id = imgErrorUrl),
            error = painterResource(id = imgErrorUrl),
            contentScale = ContentScale.Crop
        )
        // The card row is pinned bottom-left, 16dp above the lower edge of the image.
        Box(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.BottomStart)
        ) {
            content()
        }
    }
}

@Composable
private fun RecentSearchContent(
    modifier: Modifier = Modifier,
    data: RecentSearchHeaderUIData,
    onSaveClick: (String) -> Unit,
    onRecentSearchClick: (String) -> Unit,
    onStartASearchClick: () -> Unit
) {
    // Branches are checked in order, so the new-user flag wins over authentication. Every entry
    // that falls through, unauthenticated ones included, gets the recent-search card.
    if (data.isNewUser) {
        NoRecentSearch(modifier = modifier.testTag("noRecentSearch"), subTitle = stringResource(R.string.no_recent_search_sub_title_not_logged_in), onStartASearchClick = onStartASearchClick)
    } else if (data.isAuthenticated && data.recentSearchCategory.isBlank()) {
        NoRecentSearch(modifier = modifier.testTag("noRecentSearch"), subTitle = stringResource(R.string.no_recent_search_sub_title), onStartASearchClick = onStartASearchClick)
    } else if (data.isAuthenticated && data.recentSearchCategory.isNotBlank()) {
        RecentSearch(
            modifier = modifier.testTag("recentSearch"),
            data = data,
            onSaveClick = onSaveClick,
            onRecentSearchClick = onRecentSearchClick
        )
    } else {
        RecentSearch(
            modifier = modifier.testTag("recentSearch"),
            data = data,
            onSaveClick = onSaveClick,
            onRecentSearchClick = onRecentSearchClick
        )
    }
}

// Rounds the scrolled distance to the nearest whole item, capped at the last item.
fun calculateTargetIndex(
    firstVisibleItemIndex: Int,
    firstVisibleItemScrollOffset: Int,
    itemWidthPx: Float,
    itemCount: Int
): Int {
    // Example: with an item width of 1000px, index 2 and an offset of 600px, the total is 2600.
    // The remainder of 600 is more than 500, so the result rounds up to 3.
    val totalScrolledDistance =
        firstVisibleItemScrollOffset + (firstVisibleItemIndex * itemWidthPx)
    val exactIndex = totalScrolledDistance / itemWidthPx
    val roundedIndex = if ((totalScrolledDistance % itemWidthPx) > (itemWidthPx / 2)) {
        exactIndex.toInt() + 1
    } else {
        exactIndex.toInt()
    }
    // Results are capped at the last index, so with three items the 3 above becomes 2. With zero
    // items this always returns -1.
    return if (roundedIndex >= itemCount - 1) itemCount - 1 else roundedIndex
}
