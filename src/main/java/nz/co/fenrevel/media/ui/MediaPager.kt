package nz.co.fenrevel.media.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import kotlinx.coroutines.launch
import nz.co.fenrevel.media.data.InstavidSpin
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.media.data.ThreeDTour
import nz.co.fenrevel.media.data.Video
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.theme.colors.LocalCommonColors
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * A horizontal pager for media items like photos, videos, and 3D tours.
 *
 * @param modifier Modifier for the media pager
 * @param mediaList List of media items to display
 * @param onMediaClick Optional callback for when an individual media element is clicked; passes the index of the clicked media and the Media object
 * @param fraction The fraction of the width used for the overlay that handles tap gestures (e.g., going to the previous or next media item)
 * @param scale The scale used in displaying the media
 * @param showThumbnails Whether to display thumbnails below the pager
 * @param indicatorAlignment Alignment of the indicator
 * @param indicatorPadding Padding around the indicator
 * @param initialPage The page to start on
 * @param overlay Optional content drawn on top of the pager
 */
@Composable
public fun MediaPager(
    modifier: Modifier = Modifier,
    mediaList: List<Media>,
    onMediaClick: ((Int, Media) -> Unit)? = null,
    fraction: Float = 0.2f,
    scale: ContentScale = ContentScale.Crop,
    showThumbnails: Boolean = false,
    indicatorAlignment: Alignment = Alignment.BottomStart,
    indicatorPadding: PaddingValues = PaddingValues(),
    initialPage: Int = 0,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
) {
    FenreVelTheme {
        val pageCount = mediaList.size
        // A big number so we don't see the end boundary
        val numberOfPages = if (pageCount == 0) 0 else Int.MAX_VALUE
        // The "middle" page from which we loop
        val startPage = numberOfPages / 2 - (numberOfPages / 2 % pageCount.coerceAtLeast(1)) +
            (if (initialPage in 0 until pageCount) initialPage else 0)
        // The pager never reaches its real end, so swiping either way wraps through mediaList
        // indefinitely.
        val pagerState = rememberPagerState(initialPage = startPage) { numberOfPages }
        val scope = rememberCoroutineScope()

        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(modifier = Modifier
                .fillMaxSize()
                .weight(1f), contentAlignment = Alignment.TopStart) {
                // These sources are shared with the tap handler, which feeds presses into them so
                // the side zones below can show a ripple.
                val leftInteractionSource = remember { MutableInteractionSource() }
                val rightInteractionSource = remember { MutableInteractionSource() }
                val tapGestures =
                    remember(pagerState, pageCount, fraction, scope, onMediaClick, mediaList) {
                        tapGestures(
                            pagerState,
                            pageCount,
                            fraction,
                            scope,
                            onMediaClick,
                            leftInteractionSource,
                            rightInteractionSource,
                            mediaList,
                        )
                    }
                HorizontalPager(
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .background(LocalCommonColors.current.imageBackground)
                        .pointerInput("TapGestures", tapGestures),
                    state = pagerState,
                ) { page ->
                    when (val media = mediaList[page % pageCount]) {
                        is Photo -> PhotoView(media, scale)
                        is Video -> VideoView(media, scale)
                        is ThreeDTour -> ThreeDTourView(media, scale)
                        is InstavidSpin -> InstavidSpinView(media, scale)
                    }
                }

                // The indicator is skipped for an empty list, except in previews where inspection
                // mode still draws it.
                if (mediaList.isNotEmpty() || LocalInspectionMode.current) {
                    PhotoCountIndicator(
                        modifier =
                        Modifier
                            .align(indicatorAlignment)
                            .padding(indicatorPadding),
                        current = (pagerState.currentPage % pageCount) + 1, // Pager is 0 indexed
                        total = mediaList.size,
                    )
                }

                // The overlay is drawn after the pager and indicator, so it sits above them but
                // below the two tap zones.
                overlay?.invoke(this)

                // The tap zones are transparent and carry no click handling of their own; they
                // only draw the ripple for the left and right strips of width fraction.
                Box(
                    modifier =
                    Modifier
                        .fillMaxWidth(fraction)
                        .fillMaxHeight()
                        .background(Color.Transparent)
                        .semantics { testTag = "leftTapZone" }
                        .indication(
                            interactionSource = leftInteractionSource,
                            indication = ripple(color = LocalTangramColors.current.TGPrimary),
                        ),
                )

                Box(
                    modifier =
                    Modifier
                        .fillMaxWidth(fraction)
                        .align(Alignment.TopEnd)
                        .fillMaxHeight()
                        .background(Color.Transparent)
                        .semantics { testTag = "rightTapZone" }
                        .indication(
                            interactionSource = rightInteractionSource,
                            indication = ripple(color = LocalTangramColors.current.TGPrimary),
                        ),
                )
            }

            if (showThumbnails) {
                // This shadows the outer onMediaClick; thumbnails scroll the pager rather than
                // reporting a click.
                val onMediaClick: (Int) -> Unit =
                    remember(scope, pagerState) {
                        { page: Int ->
                            scope.launch { scrollToPage(pagerState, page, pageCount) }
                        }
                    }
                // A lambda is passed instead of a value so the thumbnails read the current page
                // when they need it.
                val selectedMedia = remember(pagerState, pageCount) { { pagerState.currentPage % pageCount } }
                MediaThumbnails(
                    mediaList = mediaList,
                    onThumbnailClick = onMediaClick,
                    targetPage = selectedMedia,
                )
            }
        }
    }
}
