/*
 * Draws one job listing card for a carousel: a foldable card whose fold state follows
 * `isOnWatchList`, with a logo at the top-left, a watchlist corner at the top-right, and caller
 * content filling the space below. Tapping the card reports `listingId` through `onClick`. Tapping
 * the corner sets a local flag and then reports `listingId` through `onWatchListClick`. While the
 * flag is set, the corner gets `isAnimated = false`, and `WatchlistCorner` clears the flag through
 * `onWatchlistAdditionAnimated`.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.foldablecard.TGFoldableCard
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import nz.co.fenrevel.fenrevel.R

@Composable
fun JobCarouselCard(
    modifier: Modifier = Modifier,
    listingId: String,
    isOnWatchList: Boolean,
    logoUrl: String?,
    onClick: (String) -> Unit,
    onWatchListClick: (String) -> Unit,
    bodyContent: @Composable () -> Unit,
) {
    // Kept across recompositions by remember, but reset to false if the card leaves composition.
    var watchListHasBeenClicked by remember { mutableStateOf(false) }

    // semantics(true) merges child semantics into a single node, and the fold only changes when
    // the caller passes a new isOnWatchList.
    TGFoldableCard(
        modifier =
        modifier
            .semantics(true) {}
            .fillMaxHeight(),
        elevation = 8.dp,
        isFolded = isOnWatchList,
        onCardClick = { onClick(listingId) },
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            val (image, watchlist, body) = createRefs()
            // Padding comes before the fixed 70dp height, so the logo card's measured height is
            // 78dp and image.bottom sits 78dp below the top.
            TGCard(
                modifier =
                Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .height(70.dp),
                cornerRadius = 4.dp,
                elevation = 0.dp,
            ) {
                // The same drawable is shown while loading and on failure, so the logo area is
                // never empty.
                AsyncImage(
                    model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(logoUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    placeholder = painterResource(id = R.drawable.no_photo_jobs),
                    error = painterResource(id = R.drawable.no_photo_jobs),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.background(Color.White),
                )
            }
            // Pinned to the top-end corner and tagged so tests can find the fold.
            WatchlistCorner(
                modifier =
                Modifier
                    .constrainAs(watchlist) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .testTag("watchlist fold"),
                isOnWatchlist = isOnWatchList,
                isAnimated = !watchListHasBeenClicked,
                onWatchlistAdditionAnimated = { watchListHasBeenClicked = false },
                onWatchListClick = {
                    watchListHasBeenClicked = true
                    onWatchListClick(listingId)
                },
            )

            // Both dimensions stretch between their links, so in a 200dp-tall card the body runs
            // from 86dp (78 + 8) down to 192dp, a height of 106dp.
            Box(
                modifier =
                Modifier
                    .constrainAs(body) {
                        start.linkTo(parent.start, 8.dp)
                        end.linkTo(parent.end, 8.dp)
                        top.linkTo(image.bottom, 8.dp)
                        bottom.linkTo(parent.bottom, 8.dp)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    },
            ) {
                bodyContent()
            }
        }
    }
}
