/*
 * Shows a listing's photos as a swipeable horizontal pager with one extra "see more" page at the
 * end. Changing the image list resets the pager to page 0. Each page change is reported through an
 * optional callback. Page dots appear once the user leaves page 0. For tiers other than Platinum,
 * a media badge overlay is drawn in the bottom-right corner.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.component.listingcards.property.data.PropertyListingTierType
import nz.co.fenrevel.extensions.listing.property.PropertyTierUIDefinition
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.listingcards.property.branding.NonPlatinumMediaOverlay
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.buttons.TGButtonDefault

/**
 * The pager has images.size + 1 pages: for three images, pages 0 to 2 show photos and page 3 is
 * the see-more prompt, with four dots in total.
 */
@Composable
@Suppress("LongParameterList")
internal fun PropertyImagePager(
    images: List<String>,
    listingTier: PropertyTierUIDefinition,
    showFirstOverlay: Boolean,
    showSecondOverlay: Boolean,
    modifier: Modifier = Modifier,
    platinumOverlays: List<PlatinumOverlays> = emptyList(),
    onViewMoreClick: (() -> Unit)?,
    onPageChange: ((Int) -> Unit)?,
) {
    // With no images nothing is drawn, no pager state is created and onPageChange is never called.
    if (images.isEmpty()) return

    // One extra trailing page for the "see more" prompt
    val pagerCount = images.size + 1
    // Keying on the list's hash makes a changed image list create a fresh state that starts again
    // at page 0 with the new page count.
    val pagerState = key(images.hashCode()) {
        rememberPagerState(initialPage = 0) { pagerCount }
    }
    // Starts false and goes back to false whenever the image list changes, so the dots stay hidden
    // until the pager leaves page 0 again.
    val showPager = remember(images.hashCode()) { mutableStateOf(false) }

    // snapshotFlow emits the current page when collection starts and again on each later change,
    // so the caller also receives page 0 at first. The effect restarts only when pagerState is
    // replaced.
    onPageChange?.let { onChange ->
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect {
                onChange.invoke(it)
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Each page's content sets showPager to whether the current page is past 0, so the dots
        // row below hides on the first page and shows on every later one.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().aspectRatio(listingTier.imageAspectRatio),
        ) { index ->
            showPager.value = pagerState.currentPage != 0
            when (index) {
                0 -> {
                    // On the Platinum tier the first page shows PlatinumImages, which gets the
                    // whole list and the overlays, instead of the single first photo.
                    if (listingTier == PropertyListingTierType.Platinum) {
                        PlatinumImages(
                            images = images,
                            platinumOverlays = platinumOverlays,
                        )
                    } else {
                        PropertyImage(images[index])
                    }
                }

                // Index images.size is the extra trailing page. Every other index from 1 up to
                // images.size - 1 is a plain photo.
                images.size -> SeeMorePage(onViewMoreClick)
                else -> PropertyImage(images[index])
            }
        }
        // The dots are drawn in the same Box after the pager, so they sit on top of it along the
        // bottom 20dp.
        if (showPager.value) {
            val modifier = Modifier
                .height(20.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)

            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // One 8dp dot per page, the see-more page included. The dot for the current page
                // is white and the rest are light grey.
                repeat(pagerCount) {
                    val color =
                        if (pagerState.currentPage == it) {
                            Color.White
                        } else {
                            Color.LightGray
                        }
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .size(8.dp)
                            .background(color),
                    )
                }
            }
        }
        // Platinum listings get no badge overlay here.
        if (listingTier != PropertyListingTierType.Platinum) {
            NonPlatinumMediaOverlay(
                showVideo = showFirstOverlay,
                show3D = showSecondOverlay,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = 8.dp),
            )
        }
    }
}

/**
 * Fills the whole page with the theme background and centres a prompt above a button.
 */
@Composable
private fun SeeMorePage(onViewMoreClick: (() -> Unit)?) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(TangramTheme.colors.TGBackgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TGBodyBold(text = stringResource(R.string.want_to_see_more))
        Spacer(modifier = Modifier.height(19.dp))

        // With a null onViewMoreClick the button still shows, but tapping it does nothing.
        TGButtonDefault(text = stringResource(R.string.view_listing), onClick = { onViewMoreClick?.invoke() })
    }
}
