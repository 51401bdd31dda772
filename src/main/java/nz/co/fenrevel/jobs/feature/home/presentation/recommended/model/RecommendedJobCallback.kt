/*
 * Pairs the click and watchlist handlers for a recommended job, and both receive the
 * RecommendedJob that was acted on.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.recommended.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob

@Instrumented
data class RecommendedJobCallback(
    val onClick: (job: RecommendedJob) -> Unit,
    val onWatchlist: (job: RecommendedJob) -> Unit
)
