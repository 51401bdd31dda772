/*
 * Pairs a recommended job with a flow reporting whether it is currently watchlisted.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJob

data class RecommendedJobCompose(
    val job: RecommendedJob,
    val isInWatchlist: Flow<Boolean>
)
