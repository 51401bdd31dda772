/*
 * Builds a recommended-jobs section: a header row with a title and a tappable "see all" link, then
 * a horizontally scrolling row of job cards. Card taps, watchlist toggles, the link and the
 * profile card's click are all passed out through the callbacks. When ctaIndex is non-null, one
 * profile call-to-action card is placed among the jobs. ctaIndex is read as one-based: the card
 * goes before job ctaIndex - 1 when that index exists, and after the last job otherwise.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import nz.co.fenrevel.jobs.feature.home.model.JobProfileStates
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.recommended.compose.RecommendedJobsProfileCTA
import nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.ToggleWatchlistState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Stateless apart from the remembered scroll position; what is shown comes entirely from the
 * parameters on each recomposition.
 */
@Composable
fun RecommendedJobsCarousel(
    jobs: List<RecommendedJobCompose>,
    ctaIndex: Int?,
    profileState: JobProfileStates,
    onCardClick: (cardId: String) -> Unit,
    onSeeAllClicked: () -> Unit,
    onToggleWatchlist: (ToggleWatchlistState) -> Unit,
    launchProfileFlow: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .testTag("RecommendedJobsCarousel")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Two references are created so the title and the link can be placed against each
            // other on the same line.
            val (title, seeAllRow) = createRefs()

            TGBodyBold(
                stringResource(R.string.recommendedJobsStripeHeader),
                Modifier
                    .padding(16.dp)
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // Ending the title at the link's start, with fillToConstraints, limits the
                        // title to the space the link leaves, so a long header is cut with an
                        // ellipsis on one line.
                        end.linkTo(seeAllRow.start)
                        width = Dimension.fillToConstraints
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Row(
                modifier = Modifier
                    .clickable {
                        // The whole row, both the text and the arrow, is the touch target for "see
                        // all".
                        onSeeAllClicked.invoke()
                    }
                    .constrainAs(seeAllRow) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TGBody(
                    text = stringResource(id = R.string.see_all),
                    color = TangramTheme.colors.TGPrimary,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        bottom = 16.dp
                    )
                )

                TGIcon(
                    modifier = Modifier.padding(start = 4.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
                    contentDescription = stringResource(id = R.string.see_all_recommended_jobs),
                    resourceId = R.drawable.arrow_right
                )
            }
        }

        // The scroll position is remembered, so the strip keeps its offset when the composable
        // recomposes.
        val scrollableState = rememberScrollState()

        // With IntrinsicSize.Max height, the row is as tall as its tallest child, and each child's
        // fillMaxHeight stretches it to that height, so all cards line up.
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .height(IntrinsicSize.Max)
                .horizontalScroll(scrollableState),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null ctaIndex maps to -1 here, but the null checks below still keep the card from
            // showing. Examples with 5 jobs: ctaIndex 2 gives 1, so the card comes before the
            // second job. ctaIndex 0 gives -1 and ctaIndex 6 gives 5; both are out of range, so
            // the card comes after the last job.
            val adjustedCidx = (ctaIndex ?: 0) - 1
            // CTA goes before the job at the adjusted index when it is in range, otherwise after the last job
            val ctaAtTheStart = adjustedCidx >= 0 && adjustedCidx < jobs.size
            val ctaAtTheEnd = !ctaAtTheStart

            // The card is only emitted inside this loop, so with an empty job list no CTA is
            // shown, whatever ctaIndex is.
            jobs.forEachIndexed { idx, job ->

                if (ctaIndex != null) {
                    if (ctaAtTheStart && idx == adjustedCidx)
                        RecommendedJobsProfileCTA(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .width(200.dp)
                                .fillMaxHeight(),
                            minHeight = 100.dp,
                            profileState = profileState,
                            onCtaClicked = launchProfileFlow
                        )
                }

                // Each job card is emitted after any CTA for its index, so a start-position CTA
                // sits just before it.
                RecommendedJob(
                    modifier = Modifier.fillMaxHeight(),
                    job = job,
                    onCardClick = onCardClick,
                    onToggleWatchlist = onToggleWatchlist
                )

                if (ctaIndex != null) {
                    // Matching only the last index emits the trailing CTA exactly once, after
                    // every job card.
                    if (ctaAtTheEnd && idx == jobs.size - 1)
                        RecommendedJobsProfileCTA(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .width(200.dp)
                                .fillMaxHeight(),
                            minHeight = 100.dp,
                            profileState = profileState,
                            onCtaClicked = launchProfileFlow
                        )
                }
            }
        }
    }
}
