/*
 * Draws the recommended-jobs section from an async result. While loading, it shows a header and
 * three fixed-height placeholder cards. Once loaded with listings, it shows the job list; once
 * loaded with no listings, it shows an empty card prompt only if showEmptyPrompt is set. Any other
 * state draws nothing. Clicks go to the supplied RecommendationActions, and opening a job passes
 * the listing id and request id through unchanged.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.carousel.JobsVerticalList
import nz.co.fenrevel.jobs.home.R
import nz.co.fenrevel.jobs.home.data.objects.JobsHomeRecommendedJobs
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.backgroundColor
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun RecommendationCarousel(
    modifier: Modifier = Modifier,
    recommendationsAsync: Async<JobsHomeRecommendedJobs>,
    actions: RecommendationActions,
    showEmptyPrompt: Boolean,
) {
    // Async states other than Loading and Success fall to the empty else branch, so the section
    // takes up no space in those states.
    when (recommendationsAsync) {
            is Async.Loading -> {
            Column(
                modifier = modifier
                        .background(backgroundColor())
                        .padding(16.dp)
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGBodyCompactBold(
                        text = stringResource(id = R.string.recommended_jobs_stripe_header),
                    color = TangramTheme.colors.TGtextPrimary
                )

                Spacer(modifier = Modifier.height(16.dp))
                // placeholder cards while loading
                repeat(3) {
                        TGCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(120.dp),
                            color = contentBackgroundColor()
                        ) {
                            // Loading content
                        }
                        // Only indices 0 and 1 add a spacer, so the three cards get two 16dp gaps
                        // and no gap after the last card.
                        if (it < 2) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                }
            }
        }
            is Async.Success -> {
                // The value from invoke() may be null, so it is checked below before any listings
                // are read.
                val recommendationsJobs = recommendationsAsync.invoke()

            // A null result, null listings and an empty list are all handled alike by the else
            // branch.
            if (recommendationsJobs != null && !recommendationsJobs.listings.isNullOrEmpty()) {
                JobsVerticalList(
                    modifier = modifier.background(
                        TangramTheme.colors.TGBackgroundColor
                    ),
                    title = stringResource(R.string.recommended_jobs_stripe_header),
                    jobs = recommendationsJobs.listings,
                    selectedWatchlist = recommendationsJobs.requestId,

                    onSeeAllClick = actions.seeAllClick,

                    onClick = { listingId, requestId ->
                            actions.onOpenJob(
                                listingId,
                                requestId
                        )
                    },
                    onWatchListClick = actions.onWatchListJob,
                )
            } else {
                // With no listings and showEmptyPrompt false, nothing at all is drawn here.
                if (showEmptyPrompt) {
                    EmptyRecommendationPrompt(modifier = modifier)
                }
            }
        }

            else -> {}
    }
}

/**
 * Shows a full-width card with 16dp padding and no content.
 */
@Composable
fun EmptyRecommendationPrompt(modifier: Modifier = Modifier) {
    TGCard(modifier = modifier
        .fillMaxWidth()
        .padding(16.dp), content = {})
}
