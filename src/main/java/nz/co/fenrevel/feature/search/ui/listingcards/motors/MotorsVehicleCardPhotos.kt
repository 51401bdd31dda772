/*
 * Renders the photo area of a motors listing card: a swipeable pager whose pages are a single
 * photo, a placeholder or a three-photo collage, with listing tags drawn over it. The public
 * composable maps each page model to a page composable and hands it to a looping pager. That pager
 * repeats the pages to mimic endless swiping, reports the settled real index through onPageScroll
 * and fades in a page indicator away from the first page. A tap on any image calls onClick with
 * that image's URI, or with null for the placeholder.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import nz.co.fenrevel.emptystate.R
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardUiState.Page
import nz.co.fenrevel.fenrevel.ui.pager.PageIndicator

/**
 * The tags are placed after the pager inside the same Box, so they draw on top of the photos.
 * Passing data as stateKey makes the pager restart at the first page whenever the list changes.
 */
@Composable
fun MotorsVehicleCardPhotos(
    modifier: Modifier = Modifier,
    data: List<MotorsVehicleCardUiState.Page>,
    tags: Set<MotorsVehicleCardUiState.Tag>,
    beyondViewportPageCount: Int = 1,
    onClick: (imageUri: String?) -> Unit,
    onPageScroll: (index: Int) -> Unit,
) {
    Box(modifier = modifier) {
        // The content lambda receives the index already reduced modulo data.size, so data[index]
        // looks up a real page rather than one of the repeated copies.
        LoopedHorizontalPager(
            pageCount = data.size,
            beyondViewportPageCount = beyondViewportPageCount,
            stateKey = data,
            onPageScroll = onPageScroll,
        ) { index ->
            when (val page = data[index]) {
                is Page.SinglePhoto -> SinglePhotoPage(uri = page.uri, onClick = onClick)
                is Page.NoPhoto -> NoPhotoPage(onClick = { onClick(null) })
                is Page.Collage -> CollagePage(uris = page.uris, onClick = onClick)
            }
        }
        MotorsVehicleCardTags(
            stickerStates = tags,
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp),
        )
    }
}

@Composable
private fun SinglePhotoPage(
    uri: String,
    onClick: (uri: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Image(
        uri = uri,
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * The placeholder has no URI, so a tap on it is reported as onClick(null).
 */
@Composable
private fun NoPhotoPage(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(R.drawable.no_photo_motors),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .testTag("No photo"),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}

/**
 * The top image gets weight 2 and the bottom row weight 1, so the first photo takes two thirds of
 * the height. The other two split the last third side by side, with 1.dp gaps between them.
 */
@Composable
private fun CollagePage(
    uris: Triple<String, String, String>,
    onClick: (uri: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            uri = uris.first,
            onClick = onClick,
            modifier = Modifier.weight(2f),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                uri = uris.second,
                onClick = onClick,
                modifier = Modifier.weight(1f),
            )
            Image(
                uri = uris.third,
                onClick = onClick,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * This overload of Image takes a URI, which Coil loads asynchronously, and it shows the no-photo
 * drawable if loading fails. The URI also serves as the test tag and is passed back to onClick on
 * a tap.
 */
@Composable
private fun Image(
    uri: String,
    onClick: (uri: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(uri)
            .build(),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(uri) }
            .testTag(uri),
        error = painterResource(R.drawable.no_photo_motors),
        contentScale = ContentScale.Crop,
        alignment = Alignment.Center,
    )
}

/**
 * Example: with 3 pages the pager holds 30 and starts at 15. Because pageCount*10/2 equals
 * pageCount*5, the start always reduces to page 0 plus initialPage. A single page gets no copies
 * and so no room to swipe.
 */
@Composable
private fun LoopedHorizontalPager(
    pageCount: Int,
    beyondViewportPageCount: Int,
    stateKey: Any?,
    onPageScroll: (Int) -> Unit,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    content: @Composable PagerScope.(index: Int) -> Unit,
) {
    // Pages repeat tenfold and start in the middle so the pager can be swiped either way
    val extendedPageCount = if (pageCount > 1) pageCount * 10 else 1
    // Keying on stateKey discards the old state when the data changes, so the pager starts again
    // in the middle instead of keeping a position from the previous list.
    val pagerState = key(stateKey) {
        rememberPagerState(
            initialPage = extendedPageCount / 2 + initialPage,
            pageCount = { extendedPageCount },
        )
    }

    // The first settled page is the initial one and is not reported
    val skipFirstEffect = remember { mutableStateOf(false) }
    LaunchedEffect(pagerState.settledPage) {
        if (skipFirstEffect.value) {
            // Settled positions are reduced to real indices; for example, page 17 of 30 with 3
            // photos reports 2.
            onPageScroll(pagerState.settledPage % pageCount)
        } else {
            skipFirstEffect.value = true
        }
    }

    Box(modifier) {
        HorizontalPager(state = pagerState, beyondViewportPageCount = beyondViewportPageCount) { index ->
            content(index % pageCount)
        }
        // The indicator shows on every page except the first real one; for example, currentPage 16
        // with 3 photos gives 1, so it is visible. With one photo it never shows. derivedStateOf
        // means only changes to this boolean trigger recomposition, not every page change.
        val isIndicatorVisibleState = remember(stateKey) { derivedStateOf { pagerState.currentPage % pageCount != 0 } }
        AnimatedVisibility(
            visible = isIndicatorVisibleState.value,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The indicator gets the pager state and the real page count as dotNumber, not the
            // extended count.
            PageIndicator(
                modifier = Modifier.testTag("page indicator"),
                pagerState = pagerState,
                dotNumber = pageCount,
                visibleDotCount = 4,
            )
        }
    }
}
