/*
 * Renders one job listing as a foldable carousel card, with its folded state passed straight from
 * the watchlist flag. Inside, a constraint layout stacks a fixed-height logo strip at the top, a
 * watchlist corner pinned to the top end, and the caller's body in the space left below. Both
 * click callbacks receive the listing id rather than reading it themselves. A local flag records
 * the first watchlist tap or the end of the corner animation, and after that the corner is no
 * longer shown in full.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.compose.AsyncImage
import coil.request.ImageRequest

import nz.co.fenrevel.jobs.carousel.R
import nz.co.fenrevel.jobs.carousel.util.WatchlistCorner
import nz.norbenex.compose.foldablecard.TGFoldableCard
import nz.norbenex.compose.TGCard

@Composable
fun JobCarouselCard(
    modifier: Modifier = Modifier,
    listingId: String,
    isOnWatchList: Boolean,
    logoUrl: String?,
    onClick: (listingId: String) -> Unit,
    onWatchListClick: (listingId: String) -> Unit,
    bodyContent: @Composable () -> Unit
) {
    // Remembered so it survives recomposition; it starts false and nothing here sets it back to
    // false, so once true it stays true while the card remains composed.
    val watchListHasBeenClicked = remember { mutableStateOf(false) }
    // Merging descendant semantics makes accessibility services treat the whole card as one node.
    // The click lambda is remembered with listingId and onClick as keys, so a new instance is
    // created only when one of them changes.
    TGFoldableCard(
        modifier = modifier
            .semantics(mergeDescendants = true) { }
            .fillMaxHeight(),
        onClick = remember(listingId, onClick) { { onClick(listingId) } },
        radius = 8.dp,
        expanded = isOnWatchList
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (image, watchList, content) = createRefs()

            TGCard(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp, top = 8.dp)
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Spans the full width between the parent edges, minus the 8dp side
                        // padding applied before the constraint.
                        width = Dimension.fillToConstraints
                    }
                    .height(70.dp),
                radius = 0.dp,
                elevation = 4.dp,

            ) {
                // Placeholder and error share one drawable, so a null logoUrl or a failed load
                // shows the same image the user sees while loading.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(logoUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    placeholder = painterResource(R.drawable.no_photo_jobs),
                    error = painterResource(R.drawable.no_photo_jobs),
                    modifier = Modifier.background(color = Color.White)
                )
            }
            // Composed after the logo, so it is drawn on top of the logo strip at the top end.
            WatchlistCorner(
                modifier = Modifier
                    .constrainAs(watchList) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .testTag("watchlist fold"),
                isWatchlisted = isOnWatchList,
                showFull = !watchListHasBeenClicked.value,
                animationComplete = { watchListHasBeenClicked.value = true },
                onClick = {
                    onWatchListClick(listingId)
                    watchListHasBeenClicked.value = true
                },
            )
            // Both dimensions fill their constraints, so the body takes all the space from 8dp
            // below the logo to 8dp inside the bottom and side edges.
            Box(
                modifier = Modifier.constrainAs(content) {
                    top.linkTo(anchor = image.bottom, margin = 8.dp)
                    start.linkTo(parent.start, margin = 8.dp)
                    end.linkTo(parent.end, margin = 8.dp)
                    bottom.linkTo(parent.bottom, margin = 8.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                contentAlignment = Alignment.TopStart
            ) {
                bodyContent()
            }
        }
    }
}
