/*
 * Draws a property recent-search header: a horizontally snapping row of search cards over a
 * backdrop image taken from whichever card is currently selected. RecentSearchHeader owns the list
 * state. When scrolling stops, it works out the selected card index from the scroll position and
 * reports that card's id through the callback. RecentSearchHeaderContent loads the selected card's
 * backdrop and keeps showing the last one that loaded. It lays the gradient and the row on top of
 * it. RecentSearchContent picks the empty-state card or the search card from each item's login and
 * category flags.
 */
package nz.co.fenrevel.recentsearch.property.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import kotlin.math.min
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.recentsearch.property.ui.components.NoRecentSearch
import nz.co.fenrevel.recentsearch.property.ui.components.RecentSearch
import nz.co.fenrevel.recentsearch.property.util.RecentSearchCallback
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.WindowSizeClass

/**
 * Ties the scroll position, the selected index and the backdrop together; the selected index is
 * only changed by the scroll-stop effect below.
 */
@Composable
internal fun RecentSearchHeader(
    data: List<RecentSearchHeaderUIData> = listOf(),
    recentSearchCallback: RecentSearchCallback,
    windowSize: WindowSizeClass.WindowType,
) {
    // Target first visible item index to show full item.
    var selectedIndex by remember { mutableIntStateOf(0) }
    // The screen width and height in dp from the configuration set both the card width and the
    // header height.
    val configuration = LocalConfiguration.current
    val layoutDirection = LocalLayoutDirection.current

    // The navigation bar insets matter when it sits at the side; their start and end parts are
    // subtracted from the trailing spacer.
    val navigationBarPadding = WindowInsets.navigationBars.asPaddingValues()
    // On compact windows a card fills the screen minus the 16dp content padding on each side, so a
    // 360dp screen gives a 328dp card.
    val itemWidth = if (windowSize == WindowSizeClass.WindowType.COMPACT) {
        (configuration.screenWidthDp - 32).dp
    } else {
        // Fixed card width on larger windows
        326.dp
    }
    // Converted to pixels because the scroll offsets used for the index math are in pixels.
    val itemWidthPx = with(LocalDensity.current) { itemWidth.toPx() }

    val listState = rememberLazyListState()

    // SnapPosition.Start makes a fling settle with a card's leading edge at the list start, which
    // the index math assumes.
    val layoutInfoProvider = remember(listState) {
        SnapLayoutInfoProvider(listState, SnapPosition.Start)
    }
    val fling = rememberSnapFlingBehavior(snapLayoutInfoProvider = layoutInfoProvider)

    // Restarts the collection when data changes, so data.size below is always the current item
    // count.
    LaunchedEffect(data) {
        snapshotFlow { listState.isScrollInProgress }.collect { isScrolling ->
            if (!isScrolling) {
                // The list is treated as cards of itemWidthPx each; with 300px cards, index 2 and
                // offset 200 give position 800, which is 2 remainder 200, and since 200 > 150 the
                // result is 3, capped at the last index; with no items the cap gives -1.
                val firstIndex = listState.firstVisibleItemIndex
                val offset = listState.firstVisibleItemScrollOffset

                // Find target index only when scrolling is stopped.
                selectedIndex = calculateTargetIndex(
                    firstVisibleItemIndex = firstIndex,
                    firstVisibleItemScrollOffset = offset,
                    itemWidthPx = itemWidthPx,
                    itemCount = data.size,
                )
            }
        }
    }

    // Runs each time the index changes; the -1 guard and getOrNull skip reporting when there is no
    // card at that index.
    LaunchedEffect(selectedIndex) {
        if (selectedIndex > -1) {
            data.getOrNull(selectedIndex)?.let {
                recentSearchCallback.onRecentSearchSelectedIndexChange(it.id)
            }
        }
    }

    // Only the horizontal inset total is needed for the spacer width.
    val coercePaddingPlusSpacer = navigationBarPadding.calculateStartPadding(layoutDirection) +
        navigationBarPadding.calculateEndPadding(layoutDirection)
    // The header is 16:9 of the screen width but never taller than half the screen, e.g. 400x800dp
    // gives min(225, 400) = 225dp.
    RecentSearchHeaderContent(
        modifier = Modifier.fillMaxWidth().height(
            // limit the maximum height to half of screen height
            min(
                // 16:9 height for the screen width
                configuration.screenWidthDp / 16f * 9f,
                // half screen height as max
                configuration.screenHeightDp * 0.5f,
            ).dp,
        ),
        data = data.getOrNull(selectedIndex),
    ) {
        // With no items, only the backdrop box is shown, with no title or row.
        if (data.isNotEmpty()) {
            Column(
                modifier = Modifier,
            ) {
                // The title depends only on the first item's flags, not on the selected one.
                if (data[0].isAuthenticated && data[0].recentSearchListingCategory.isNotBlank()) {
                    TGBodyCompactBold(
                        text = "Jump Back in",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .testTag("recentSearchTitle"),
                        color = Color.White,
                    )
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    flingBehavior = fling,
                ) {
                    // Keys are item ids, so ids must be unique; Compose lazy lists throw on
                    // duplicate keys.
                    items(
                        data,
                        key = { item -> item.id },
                    ) { item ->
                        Row {
                            RecentSearchContent(
                                modifier = Modifier.width(itemWidth),
                                data = item,
                                recentSearch = remember(recentSearchCallback) {
                                    // Remembered per callback so the same function reference is
                                    // passed on recomposition while the callback is unchanged.
                                    recentSearchCallback::onRecentSearchSelectedIndexChange
                                },
                                promotionClicked = recentSearchCallback::onPromotionClicked,
                                listViewClicked = recentSearchCallback::onListViewClicked,
                            )
                        }
                    }

                    // On wider windows a trailing spacer pads the row so the last card can scroll
                    // to the start snap position; an 800dp screen with 326dp cards and no side
                    // insets gives 800-32-326-8 = 434dp.
                    if (windowSize != WindowSizeClass.WindowType.COMPACT) {
                        item {
                            Box(
                                modifier = Modifier.width(
                                    configuration.screenWidthDp
                                        .dp
                                        .minus(32.dp)
                                        .minus(itemWidth)
                                        .minus(8.dp)
                                        .minus(coercePaddingPlusSpacer),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Receives the selected item, which can be null when the index is out of range or there are no
 * items.
 */
@Composable
private fun RecentSearchHeaderContent(
    modifier: Modifier = Modifier,
    data: RecentSearchHeaderUIData?,
    content: @Composable () -> Unit,
) {
    // Holds the last non-blank backdrop URL, so a selected item with a null or blank URL keeps the
    // previous backdrop request.
    var imageChanged by remember {
        mutableStateOf<String?>(null)
    }
    var currentImage by remember {
        mutableStateOf<ImageBitmap?>(null)
    }
    data?.backdropImageUrl?.let {
        if (it.isNotBlank()) {
            imageChanged = data.backdropImageUrl
        }
    }
    // Size.ORIGINAL loads the image at its full decoded size rather than the box size.
    val asyncImageState = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageChanged)
            .size(Size.ORIGINAL)
            .build(),
    ).state
    // Keyed on the painter state, so each loading, success or error state reruns it; only Success
    // replaces the bitmap, and the previous image stays up while a new one loads or fails.
    LaunchedEffect(asyncImageState) {
        if (asyncImageState is AsyncImagePainter.State.Success) {
            currentImage = asyncImageState.result.drawable.toBitmap().asImageBitmap()
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Crossfade(
            targetState = currentImage,
            modifier = Modifier.fillMaxSize(),
        ) {
        }
        // Same condition as the title in the header, applied to the selected item instead of the
        // first.
        if (data != null && data.isAuthenticated && data.recentSearchListingCategory.isNotBlank()) {
            LinearVerticalGradient(
                modifier = Modifier.align(Alignment.BottomEnd),
            )
        }

        // The card row sits bottom-left over the backdrop with 16dp below it.
        Box(modifier = Modifier.padding(bottom = 16.dp).align(Alignment.BottomStart)) {
            content()
        }
    }
}

/**
 * A fixed 200dp-tall shade, aligned by the caller at the bottom of the header.
 */
@Composable
private fun LinearVerticalGradient(
    modifier: Modifier = Modifier,
) {
    val colors = listOf(
        Color.Black.copy(alpha = 0.6f),
        Color.Transparent,
    )

    // In pixels: black at 60% alpha at y=320 fading to transparent at y=0, so the shade is darkest
    // at the bottom; with clamping, any rows below 320px stay at the darkest colour.
    val startY = 200f * 1.6f
    val endY = 0f

    Canvas(
        modifier = modifier.height(200.dp).fillMaxWidth(),
    ) {
        drawRect(
            Brush.verticalGradient(
                colors = colors,
                startY = startY,
                endY = endY,
            ),
        )
    }
}

// Function to calculate target index.
fun calculateTargetIndex(
    firstVisibleItemIndex: Int,
    firstVisibleItemScrollOffset: Int,
    itemWidthPx: Float,
    itemCount: Int,
): Int {
    // Calculate scroll position.
    val scrollPosition = firstVisibleItemIndex * itemWidthPx + firstVisibleItemScrollOffset
    // Calculate index.
    val targetIndex = (scrollPosition / itemWidthPx).toInt()
    // Check if index is closer to next item.
    return if ((scrollPosition) % itemWidthPx > itemWidthPx / 2) {
        // Increase target index.
        (targetIndex + 1).coerceAtMost(itemCount - 1)
    } else {
        // Return current index.
        targetIndex.coerceAtMost(
            itemCount - 1,
        )
    }
}

/**
 * isNewUser is checked first, so it wins even when the item is also authenticated.
 */
@Composable
private fun RecentSearchContent(
    modifier: Modifier = Modifier,
    data: RecentSearchHeaderUIData,
    recentSearch: (String) -> Unit,
    promotionClicked: (String) -> Unit,
    listViewClicked: () -> Unit,
) {
    // The test tags tell the empty-state card from the search card; both keep the caller's width.
    val noRecentSearchModifier = modifier.testTag("noRecentSearch")
    val recentSearchModifier = modifier.testTag("recentSearch")
    // Only new users and authenticated users with a blank category get the empty state; every
    // other item, logged in or not, shows the search card with the same arguments.
    if (data.isNewUser) {
        NoRecentSearch(
            modifier = noRecentSearchModifier,
            subTitle = stringResource(id = R.string.no_recent_search_sub_title_not_logged_in),
            listViewClicked = listViewClicked,
        )
    } else if (data.isAuthenticated && data.recentSearchListingCategory.isBlank()) {
        // Logged in but no recent search
        NoRecentSearch(
            modifier = noRecentSearchModifier,
            subTitle = stringResource(id = R.string.no_recent_search_sub_title),
            listViewClicked = listViewClicked,
        )
    } else if (data.isAuthenticated && data.recentSearchListingCategory.isNotBlank()) {
        // Logged in with recent search
        RecentSearch(
            modifier = recentSearchModifier,
            data = data,
            recentSearch = recentSearch,
            promotionClicked = promotionClicked,
        )
    } else {
        // Not logged in
        RecentSearch(
            modifier = recentSearchModifier,
            data = data,
            recentSearch = recentSearch,
            promotionClicked = promotionClicked,
        )
    }
}
