/*
 * Renders the photo area of a vehicle listing card as a swipeable pager whose pages are a
 * three-photo collage, a single photo or a placeholder, with tag labels laid over it.
 * MotorsVehicleCardPhotos maps each data page to one of those page composables.
 * LoopedHorizontalPager fakes endless swiping by repeating the pages NUMER_OF_LOOPS times and
 * folding every virtual index back with a modulo. Settled page changes after the first are
 * reported as real indices, and taps report the photo's URI, or null for the placeholder.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.ui.pager.PageIndicator

/**
 * The photo section of a vehicle listing card.
 */
@Composable
fun MotorsVehicleCardPhotos(
    modifier: Modifier = Modifier,
    data: List<MotorsVehicleCardUiState.Page>,
    tags: Set<MotorsVehicleCardUiState.Tag>,
    beyondBoundsPageCount: Int = 1,
    onClick: (String?) -> Unit,
    onPageScroll: (Int) -> Unit,
) = Box(modifier = modifier) {
    // Using the data list as the key means a changed list rebuilds the pager state, so the pager
    // starts again at the first page.
    LoopedHorizontalPager(
        pageCount = data.size,
        key = data,
        onPageScroll = onPageScroll,
        beyondBoundsPageCount = beyondBoundsPageCount,
    ) {
        // The pager has already reduced the index to a real one between 0 and data.size - 1, so
        // this lookup stays in range.
        when (val page = data[it]) {
            is MotorsVehicleCardUiState.Page.Collage -> CollagePage(uris = page.uris, onClick = onClick)
            is MotorsVehicleCardUiState.Page.SinglePhoto -> SinglePhotoPage(uri = page.uri, onClick = onClick)
            // The placeholder has no URI, so its tap is reported as null.
            MotorsVehicleCardUiState.Page.NoPhoto -> NoPhotoPage(onClick = { onClick(null) })
        }
    }
    // Declared after the pager, so the tags draw over the photos in the same Box.
    MotorsVehicleCardTags(
        tags = tags,
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
    )
}

/**
 * The pager component for the photos of a vehicle listing card.
 */
@Composable
private fun LoopedHorizontalPager(
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    pageCount: Int,
    beyondBoundsPageCount: Int,
    key: Any? = null,
    onPageScroll: (Int) -> Unit,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // With 3 pages, the virtual pager has 30 pages and starts at 15. Since 15 % 3 is 0, the user
    // sees real page 0 and can swipe 15 pages back or 14 forward. A single page stays one page
    // that does not loop.
    val pagerState = key(key) {
        // create a large virtual pager that loops on itself (instead of a limited number of pages)
        val loopedPageCount = if (pageCount > 1) pageCount * NUMER_OF_LOOPS else 1
        // moves the pager to a nice starting point so the user can go negative without any issues
        val loopedInitialPage = loopedPageCount / 2 + initialPage
        rememberPagerState(
            initialPage = loopedInitialPage,
            pageCount = { loopedPageCount },
        )
    }

    // the first settled page is not reported as a scroll
    val hasScrolledAtLeastOneTime = remember {
        mutableStateOf(false)
    }

    with(pagerState) {
        // Reruns each time the pager settles on a new page. The first run only sets the flag, and
        // later runs report the real index, so virtual page 17 with 3 pages reports 2.
        LaunchedEffect(settledPage) {
            if (hasScrolledAtLeastOneTime.value) {
                onPageScroll(settledPage % pageCount)
            } else {
                hasScrolledAtLeastOneTime.value = true
            }
        }
    }

    Box(modifier = modifier) {
        // Every virtual index is folded back with the modulo, so virtual pages 15, 18 and 21 all
        // render data page 0.
        HorizontalPager(
            state = pagerState,
            pageContent = {
                pageContent(it % pageCount)
            },
            beyondViewportPageCount = beyondBoundsPageCount,
        )

        // With derivedStateOf, readers recompose only when the boolean flips. The indicator is
        // hidden whenever any copy of real page 0 is current.
        val isOnFirstPage = remember(key) {
            derivedStateOf { pagerState.currentPage % pageCount == 0 }
        }
        return@Box AnimatedVisibility(
            visible = isOnFirstPage.value.not(),
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The modulus is the virtual count divided by the real count. That is NUMER_OF_LOOPS
            // when there are several pages and 1 for a single page.
            PageIndicator(
                pagerState = pagerState,
                modifier = Modifier.testTag("page indicator"),
                modulus = pagerState.pageCount / pageCount,
                limit = 4,
            )
        }
    }
}

/**
 * Being even, it makes half the virtual count a multiple of pageCount, so the starting page lines
 * up with real page 0.
 */
private const val NUMER_OF_LOOPS = 10

/**
 * Loads the URI with Coil and crops it to the full width. If loading fails it shows the no-photo
 * drawable. A tap reports this image's URI, which also serves as its test tag.
 */
@Composable
private fun Image(modifier: Modifier = Modifier, uri: String, onClick: (String) -> Unit) = AsyncImage(
    model = ImageRequest.Builder(LocalContext.current)
        .data(uri)
        .build(),
    contentDescription = null,
    modifier = modifier
        .fillMaxWidth()
        .clickable { onClick(uri) }
        .testTag(uri),
    error = painterResource(R.drawable.no_photo_motors),
    alignment = Alignment.Center,
    contentScale = ContentScale.Crop,
)

@Composable
private fun CollagePage(
    modifier: Modifier = Modifier,
    uris: Triple<String, String, String>,
    onClick: (String) -> Unit,
) {
    // The first photo gets two thirds of the height (weight 2 of 3). The other two split the
    // bottom third side by side, with 1dp gaps between all of them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Image(Modifier.weight(2F), uris.first, onClick)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Image(modifier = Modifier.weight(1F), uri = uris.second, onClick)
            Image(modifier = Modifier.weight(1F), uri = uris.third, onClick)
        }
    }
}

@Composable
private fun SinglePhotoPage(modifier: Modifier = Modifier, uri: String, onClick: (String) -> Unit) =
    Image(modifier, uri, onClick)

/**
 * The name is fully qualified because a plain Image here would resolve to the private Image above.
 * The placeholder uses the same crop and full-width tap area as a photo.
 */
@Composable
private fun NoPhotoPage(modifier: Modifier = Modifier, onClick: () -> Unit) = androidx.compose.foundation.Image(
    painter = painterResource(R.drawable.no_photo_motors),
    contentDescription = null,
    modifier = modifier
        .fillMaxWidth()
        .clickable { onClick() }
        .testTag("No photo"),
    alignment = Alignment.Center,
    contentScale = ContentScale.Crop,
)
