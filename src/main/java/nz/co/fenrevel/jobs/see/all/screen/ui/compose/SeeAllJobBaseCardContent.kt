/*
 * Lays out a job card's title, watchlist corner and caller-supplied body inside a
 * ConstraintLayoutScope it is given, and is called like a composable through invoke. Each
 * composition writes contentTracker, resets the scope and rebuilds three references. It then
 * compares the scope's helpersHashCode from before and after, and runs onHelpersChanged through
 * SideEffect when the two differ. The watchListHasBeenClicked state is shared with the corner: a
 * tap sets it to true, which turns watchlist mode off, and the corner's folded callback sets it
 * back to false.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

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
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.TGBodyBold

/**
 * Both MutableState values come from the caller, so the writes made here reach any composable that
 * reads them.
 */
@Instrumented
internal class SeeAllJobBaseCardContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val isOnWatchList: Boolean,
    private val onWatchListClick: (listingId: String) -> Unit,
    private val listingId: String,
    private val watchListHasBeenClicked: MutableState<Boolean>,
    private val bodyContent: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Signal that the content has been recomposed.
        contentTracker.value = Unit
        // The hash is read before the reset so that the check at the end can tell whether
        // rebuilding the constraints changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears the references and constraints from the previous composition so that createRefs
        // starts fresh instead of adding to them.
        scope.reset()
        with(scope) {
            val (titleRef, watchlistRef, bodyRef) = createRefs()
            TGBodyBold(
                text = title,
                modifier =
                    Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // The title stops 16dp short of the watchlist corner. With
                        // fillToConstraints and at most two lines, a long title ends in an
                        // ellipsis instead of running under the corner.
                        end.linkTo(watchlistRef.start, JobSeeAllABTestUtils.sixteenDpUnboxed)
                        width = Dimension.fillToConstraints
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            WatchlistCorner(
                modifier =
                    Modifier
                        .constrainAs(watchlistRef) {
                            // The negative margins push the corner 8dp past the parent's top and
                            // end edges.
                            top.linkTo(parent.top, margin = -8.dp)
                            end.linkTo(parent.end, margin = -8.dp)
                        }
                        .testTag("watchlist fold"),
                isOnWatchList = isOnWatchList,
                watchlistMode = !watchListHasBeenClicked.value,
                watchlistFolded = { watchListHasBeenClicked.value = false },
                onWatchListButtonTap = {
                    onWatchListClick.invoke(listingId)
                    watchListHasBeenClicked.value = true
                },
            )
            Box(
                modifier =
                    Modifier
                        .constrainAs(bodyRef) {
                            // The body sits directly under the title and spans the parent's full
                            // width, not only the part left of the corner.
                            top.linkTo(titleRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                contentAlignment = Alignment.TopStart,
            ) {
                bodyContent()
            }
        }
        // Notify the layout when the helpers changed during this composition.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs after this composition is applied, so the callback never runs during
            // composition, and it runs only in compositions where the hash changed.
            SideEffect(onHelpersChanged)
        }
    }
}
