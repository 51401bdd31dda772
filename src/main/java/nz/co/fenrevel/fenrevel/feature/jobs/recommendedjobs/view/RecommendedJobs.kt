/*
 * Draws the recommended-jobs strip from an Async view state and cross-fades whenever that state
 * changes. A success with at least one job becomes a carousel whose entries follow each job's
 * watchlist flow. Loading shows RecommendationsLoadingIndicator, while an empty success or any
 * other state draws nothing. Card taps pass the listing id to onCardClick. Watchlist taps send the
 * job id and its last shown watchlisted flag to onToggleWatchlist, so the caller decides the new
 * value.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.ncsrecommendations.view.RecommendationsLoadingIndicator
import nz.co.fenrevel.jobs.carousel.JobCarousel
import nz.co.fenrevel.jobs.carousel.cards.RecommendedJobCard
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui.getCarouselCardWidth
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.ToggleWatchlistState

@Composable
fun RecommendedJobs(
    viewState: Async<RecommendedJobsCompose>,
    onCardClick: (String) -> Unit,
    onSeeAllClicked: () -> Unit,
    onToggleWatchlist: (toggleStatus: ToggleWatchlistState) -> Unit
) {
    // The lambda receives the target state, so both the old and the new content can be composed
    // while the fade runs.
    Crossfade(viewState, label = "recommended jobs cross fade") {
        when (it) {
            is Async.Success -> {
                // Invoking the success state returns its RecommendedJobsCompose.
                val jobs = it().jobs
                if (jobs.isNotEmpty()) {
                    JobCarousel(
                        modifier = Modifier
                            .background(colorResource(id = R.color.app_background))
                            .testTag("RecommendedJobsCarousel"),
                        carouselHeight = 230.dp,
                        cardWidth = getCarouselCardWidth(),
                        cardHeight = 1f,
                        headerText = stringResource(id = R.string.recommendedJobsStripeHeader),
                        viewStateList = jobs.map { job ->
                            val isInWatchlist = job.isInWatchlist.collectAsState(job.job.isWatchlisted)
                            // Each job's flow is collected, starting from the model's own flag,
                            // and the result is written back into the model because the toggle
                            // lambda reads job.job.isWatchlisted. For example, if the flag starts
                            // false and the flow then emits true, the card shows as watchlisted
                            // and a tap sends ToggleWatchlistState(id, true); without this write
                            // the tap would still send false.
                            job.job.isWatchlisted = isInWatchlist.value

                            JobCarouselEntry(
                                entryId = job.job.id,
                                imageUrl = job.job.logoUrl,
                                firstLineText = job.job.location,
                                secondLineText = job.job.daysSinceListed,
                                isWatchlisted = isInWatchlist.value,
                                thirdLineText = job.job.title,
                                fourthLineText = job.job.company,
                                fifthLineText = job.job.description
                            )
                        },
                        onViewAllJobsClicked = onSeeAllClicked
                    ) { modifier: Modifier, entry: JobCarouselEntry ->
                        val toggleWatchlist = remember(jobs, onToggleWatchlist) {
                            { id: String ->
                                jobs
                                    .find { it.job.id == id }
                                    ?.let { job ->
                                        onToggleWatchlist.invoke(ToggleWatchlistState(id, job.job.isWatchlisted))
                                    }
                            }
                        }
                        // The remembered toggle is rebuilt only when jobs or onToggleWatchlist
                        // change. It finds the job by id, and an id with no matching job does
                        // nothing.
                        RecommendedJobCard(
                            modifier = modifier,
                            entry = entry,
                            onCardClick = onCardClick,
                            onToggleWatchlist = toggleWatchlist
                        )
                    }
                }
            }
            is Async.Loading -> {
                // A loading state replaces any carousel already shown.
                RecommendationsLoadingIndicator()
            }
            else -> {}
        }
    }
}
