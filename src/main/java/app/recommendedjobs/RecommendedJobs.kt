/*
 * Renders the recommended jobs carousel from an async view state. It shows a loading indicator
 * while loading, and nothing for other states or an empty list. Each job's watchlist flow is
 * collected for its card and copied back onto the job object. A card's watchlist tap then looks
 * the job up by id and reports its current state through onToggleWatchlist.
 */
package app.recommendedjobs

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.R
import nz.co.fenrevel.feature.search.R as SearchR
import nz.co.fenrevel.jobs.carousel.JobCarousel
import nz.co.fenrevel.jobs.carousel.cards.RecommendedJobCard
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui.getCarouselCardWidth

@Composable
fun RecommendedJobs(
    viewState: Async<RecommendedJobsCompose>,
    onCardClick: (listingId: String) -> Unit,
    onSeeAllClicked: () -> Unit,
    onToggleWatchlist: (ToggleWatchlistState) -> Unit,
) {
    // Crossfade animates whenever the viewState value changes. The lambda parameter shadows the
    // outer one, so content that is fading out keeps rendering the state it was given.
    Crossfade(
        targetState = viewState,
        label = "recommended jobs cross fade"
    ) { viewState ->
        when (viewState) {
            is Async.Success -> {
                // An empty jobs list becomes null here, so nothing is drawn rather than a titled
                // carousel with no cards.
                viewState()
                    .jobs
                    .takeIf { it.isNotEmpty() }
                    ?.let { jobs ->
                        JobCarousel(
                            modifier = Modifier
                                .background(colorResource(R.color.app_background))
                                .testTag("RecommendedJobsCarousel"),
                            minRowHeight = Dp(230f).value,
                            minCardWidth = getCarouselCardWidth().value,
                            fontScaleFactor = 1f,
                            carouselTitle = stringResource(id = SearchR.string.recommendedJobsStripeHeader),
                            jobs = jobs.map { jobCarouselUiModel ->
                                val isWatchlisted = jobCarouselUiModel.isInWatchlist.collectAsState(
                                    initial = jobCarouselUiModel.job.isWatchlisted
                                )
                                // The collected value is written back onto the job because
                                // toggleWatchlist only sees the jobs list. Without this, a tap
                                // would report the initial watchlist value instead of the one on
                                // screen.
                                jobCarouselUiModel.job.isWatchlisted = isWatchlisted.value

                                JobCarouselEntry(
                                    listingId = jobCarouselUiModel.job.id,
                                    isOnWatchList = isWatchlisted.value,
                                    logoUrl = jobCarouselUiModel.job.logoUrl,
                                    location = jobCarouselUiModel.job.location,
                                    daysSinceListed = jobCarouselUiModel.job.daysSinceListed,
                                    title = jobCarouselUiModel.job.title,
                                    company = jobCarouselUiModel.job.company,
                                    description = jobCarouselUiModel.job.description
                                )
                            },
                            onClick = onSeeAllClicked,
                            cardComposable = { modifier, jobCarouselUIO ->
                                RecommendedJobCard(modifier, jobCarouselUIO, onCardClick) {
                                    toggleWatchlist(jobs, onToggleWatchlist, it)
                                }
                            }
                        )
                    }
            }

            is Async.Loading -> {
                RecommendationsLoadingIndicator()
            }

            else -> {}
        }
    }
}

/**
 * An id with no matching job sends nothing. The flag sent is the state before the toggle, so
 * tapping on a watchlisted job reports true.
 */
private fun toggleWatchlist(
    jobs: List<RecommendedJobCompose>,
    onToggleWatchlist: (ToggleWatchlistState) -> Unit,
    id: String
) {
    jobs.firstOrNull { it.job.id == id }?.let {
        onToggleWatchlist(ToggleWatchlistState(id, it.job.isWatchlisted))
    }
}
