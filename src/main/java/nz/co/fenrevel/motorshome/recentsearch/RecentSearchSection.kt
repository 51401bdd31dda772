/*
 * Shows a snapping horizontal row of recent-search cards over a full-width background image, which
 * crossfades to match the card the row has settled on. RecentSearchSection sizes the area and the
 * cards from the window size class, the orientation and the screen width. It holds selectedIndex,
 * the only state that links scrolling to the background. Each time scrolling stops,
 * RecentSearchTargetCollector turns the list position into an index through calculateTargetIndex
 * and writes it to selectedIndex. That write redraws the background and reports the chosen
 * search's id to the listener, while RecentSearchContent draws the row, or a single prompt card
 * when the user is logged out or has no searches.
 */
package nz.co.fenrevel.motorshome.recentsearch

import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

@Composable
fun RecentSearchSection(
    modifier: Modifier = Modifier,
    isLoggedIn: Boolean = false,
    data: List<RecentSearchState>,
    recentSearchCallback: RecentSearchListener,
    windowSize: WindowSizeClass.WindowType
) {
    // MEDIUM and EXPANDED windows both count as tablet; every other window type gets the phone
    // sizes below.
    val isTablet =
        windowSize == WindowSizeClass.WindowType.EXPANDED || windowSize == WindowSizeClass.WindowType.MEDIUM
    val orientation = LocalConfiguration.current.orientation

    // The section height is 393dp on a portrait tablet, 420dp on a landscape tablet and 260dp on a
    // phone.
    val normalCardHeight =
        if (isTablet) if (orientation == Configuration.ORIENTATION_PORTRAIT) 393.dp else 420.dp else 260.dp
    // Despite its name, this value is only used as the phone card width: the screen width minus
    // 32dp for a lone card, or minus 38dp otherwise. For example, a 400dp screen with three
    // searches gives 362dp cards.
    val postLaunchCardHeight = if (data.size == 1) (LocalConfiguration.current.screenWidthDp - 32).dp else (LocalConfiguration.current.screenWidthDp - 38).dp
    val cardWidth = if (isTablet) 326.dp else postLaunchCardHeight
    // This is the distance in pixels that one card step is assumed to take, and
    // calculateTargetIndex divides by it. On a phone it is the card width plus 32dp, so 362dp
    // cards give 394dp in pixels.
    val itemWidthPx = with(LocalDensity.current) { if (isTablet) 326.dp.toPx() else (cardWidth + 32.dp).toPx() }

    // This starts at the first card. Only the scroll collector writes it; the effect and the
    // background below read it.
    val selectedIndex = remember {
        mutableIntStateOf(0)
    }

    val listState = rememberLazyListState()

    // Keying on data restarts the collector with the current list, so its item count stays in
    // step. snapshotFlow emits each change of isScrollInProgress, and the collector acts on the
    // change to false.
    LaunchedEffect(data) {
        snapshotFlow { listState.isScrollInProgress }
            .collect (
                RecentSearchTargetCollector(
                    listState = listState,
                    itemWidthPx = itemWidthPx,
                    data = data,
                    selectedIndex = selectedIndex
                )
            )
    }

    // This runs again whenever the selection or the list changes, so the listener hears the id of
    // the newly settled card. getOrNull skips the call if the index no longer fits a shorter list.
    LaunchedEffect(selectedIndex.intValue, data) {
        if (selectedIndex.intValue > -1) {
            data.getOrNull(selectedIndex.intValue)?.let {
                recentSearchCallback.onRecentSearchSelectedIndexChange(it.id)
            }
        }
    }

    Box(modifier = modifier.height(normalCardHeight)) {
        // The bounds check guards the data[...] reads below. An empty list or an out-of-range
        // index falls through to the default background.
        if (selectedIndex.intValue > -1 && data.size > selectedIndex.intValue) {
            // The crossfade is keyed on the image itself, so it only fades, over 500ms, when the
            // selected card's image actually differs.
            Crossfade(
                targetState = data[selectedIndex.intValue].backgroundImage,
                animationSpec = tween(500),
                label = "cross fade animation"
            ) { image ->
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    if (image == null) {
                        // With no image, a spinner shows until the search reports it has been
                        // fetched. After that the default background is shown.
                        if(!data[selectedIndex.intValue].isSearchFetched){
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                color = TangramTheme.colors.TGtextPrimary,
                                strokeWidth = 2.5.dp
                            )
                        } else {
                            Image(
                                painter = painterResource(R.drawable.motors_default_background),
                                contentDescription = "Recent search",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(TangramTheme.colors.TGCardFill)
                                    .align(Alignment.Center),
                                contentScale = ContentScale.Crop
                            )
                        }

                    } else {
                        AsyncImage(
                            model = image,
                            contentDescription = "Recent search",
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(TangramTheme.colors.TGCardFill)
                                .align(Alignment.Center),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        } else {
            Image(
                painter = painterResource(R.drawable.motors_default_background),
                contentDescription = "Recent search",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TangramTheme.colors.TGCardFill)
                    .align(Alignment.Center),
                contentScale = ContentScale.Crop
            )
        }
        // The cards sit at the bottom-left of the background box, 16dp up from its lower edge.
        Box(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.BottomStart)

        ) {
            RecentSearchContent(
                modifier =  Modifier.width(cardWidth) ,
                lazyListState = listState,
                isLoggedIn = isLoggedIn,
                data = data,
                callback = recentSearchCallback,
                windowSize = windowSize
            )
        }

    }
}

@Composable
fun RecentSearchContent(
    modifier: Modifier,
    lazyListState: LazyListState,
    isLoggedIn: Boolean = false,
    data: List<RecentSearchState>,
    callback: RecentSearchListener,
    windowSize: WindowSizeClass.WindowType
) {
    val isTablet =
        windowSize == WindowSizeClass.WindowType.EXPANDED || windowSize == WindowSizeClass.WindowType.MEDIUM
    val configuration = LocalConfiguration.current
    // The snap provider is rebuilt only when the list state changes, which lets a fling come to
    // rest on card boundaries.
    val snappingLayout = remember(lazyListState) { SnapLayoutInfoProvider(lazyListState) }
    val snappingFlingBehavior =
        rememberSnapFlingBehavior(snappingLayout)

    TangramTheme(
        TangramVersion.V2
    ) {

        Column {
            // The heading appears only when there are cards to jump back into.
            if (isLoggedIn && data.isNotEmpty()) {
                TGBodyCompactBold(
                    text = stringResource(R.string.jump_back_in),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .testTag("recentSearchTitle"),
                    color = Color.White
                )
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
                reverseLayout = false,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                flingBehavior = snappingFlingBehavior
            ) {
                // Logged-out users always see one prompt card, whatever data holds. A logged-in
                // user with no searches sees the same card with a different subtitle.
                if (!isLoggedIn) {
                    item {
                        NoRecentSearchCard(
                            modifier.testTag("noRecentSearch"),
                            subtitle = stringResource(R.string.no_recent_search_sub_title_not_logged_in),
                            onStartASearchClick = {
                                callback.onStartASearchClick()
                            }
                        )
                    }
                } else if (data.isEmpty()) {
                    item {
                        NoRecentSearchCard(
                            modifier.testTag("noRecentSearch"),
                            subtitle = stringResource(R.string.no_recent_search_sub_title),
                            onStartASearchClick = {
                                callback.onStartASearchClick()
                            }
                        )
                    }
                } else {
                    data.forEach {
                        item {
                            Row(verticalAlignment = Alignment.Top) {
                                RecentSearchCard(
                                    modifier = modifier,
                                    state = it,
                                    onSaveClick = { searchId ->
                                        callback.onRecentSearchSaveClick(searchId)
                                    },
                                    onRecentSearchClick = { id ->
                                        callback.onRecentSearchClick(id)
                                    },
                                )
                            }
                        }
                    }
                }

                // On tablets, a trailing spacer of the screen width minus 366dp adds scroll range
                // after the last card. On an 800dp screen that is 434dp.
                if (isTablet) {
                    item {
                        Spacer(modifier = Modifier.width((configuration.screenWidthDp - 366).dp))
                    }
                }
            }
        }
    }
}

/**
 * Maps a scroll position to the card nearest the row's start, rounding to the nearer card and
 * clamping to the last one.
 */
fun calculateTargetIndex(
    firstVisibleItemIndex: Int,
    firstVisibleItemScrollOffset: Int,
    itemWidthPx: Float,
    itemCount: Int
): Int {
    // This is the total pixel distance scrolled, assuming every item is itemWidthPx wide.
    val scrolledPx = firstVisibleItemIndex * itemWidthPx + firstVisibleItemScrollOffset
    // Example: with a width of 300px, index 2 and offset 200 give 800px. Dividing gives 2, and
    // since the remainder 200 is more than 150, the target becomes 3.
    var targetIndex = (scrolledPx / itemWidthPx).toInt()
    // Snap to the next item once more than half of the current one has scrolled past
    if (scrolledPx % itemWidthPx > itemWidthPx / 2) {
        ++targetIndex
    }
    // Continuing the example, with three items the 3 is clamped to 2. With zero items, any target
    // is at least -1, so the result is -1.
    return if (targetIndex >= itemCount - 1) itemCount - 1 else targetIndex
}
