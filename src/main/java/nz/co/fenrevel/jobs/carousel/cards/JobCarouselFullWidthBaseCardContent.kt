/*
 * Declares a full-width job carousel card inside a caller-provided ConstraintLayoutScope. It
 * places a bold title of at most two lines at the top, with a watchlist corner pinned top right
 * and caller-supplied body content below the title. A shared flag plays the corner's animation
 * from click until the animation ends. A change in the scope's helpers is reported to the caller
 * once composition is applied.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import nz.co.fenrevel.jobs.carousel.util.WatchlistCorner
import nz.norbenex.compose.TGBodyBold

@Composable
internal fun JobCarouselFullWidthBaseCardContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    title: String,
    isOnWatchList: Boolean,
    onWatchListClick: (listingId: String) -> Unit,
    listingId: String,
    watchListHasBeenClicked: MutableState<Boolean>,
    bodyContent: @Composable () -> Unit
) {
    // Writing the tracker on every composition reruns any measure block that reads this state,
    // such as a measure policy bound to the same tracker.
    contentTracker.value = Unit
    // The hash is captured before reset so that it can be compared with the hash after the
    // constraints below are declared.
    val helpersHash = scope.helpersHashCode
    scope.reset()
    val (titleRef, watchlistRef, bodyRef) = scope.createRefs()
    TGBodyBold(
        modifier = with(scope) {
            Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top, 16.dp)
                start.linkTo(parent.start, 16.dp)
                // Ending the title at the watchlist corner's start and using fillToConstraints
                // keeps long titles from running under the corner; they ellipsize instead.
                end.linkTo(watchlistRef.start)
                width = Dimension.fillToConstraints
            }
        }, text = title, overflow = TextOverflow.Ellipsis, maxLines = 2
    )


    WatchlistCorner(
        isOnWatchList = isOnWatchList,
        showAnimation = watchListHasBeenClicked.value,
        onWatchListClick = {
            watchListHasBeenClicked.value = true
            onWatchListClick(listingId)
        },
        onAnimationEnd = { watchListHasBeenClicked.value = false },
        modifier = with(scope) {
            Modifier.constrainAs(watchlistRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        }.testTag("watchlist fold")
    )

    Box(
        modifier = with(scope) {
            Modifier.constrainAs(bodyRef) {
                top.linkTo(titleRef.bottom, 8.dp)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
                bottom.linkTo(parent.bottom, 16.dp)

                width = Dimension.fillToConstraints
                // The body fills the width between the 16dp side margins. Its height wraps the
                // content but may be bounded by the title above and the parent's bottom margin.
                height = Dimension.preferredWrapContent
            }
        }, contentAlignment = Alignment.TopStart
    ) {
        bodyContent.invoke()
    }

    // The callback runs in a SideEffect, so it fires only after this composition is applied and
    // only when declaring the refs changed the helpers hash.
    if (scope.helpersHashCode != helpersHash) {
        SideEffect {
            onHelpersChanged()
        }
    }
}
