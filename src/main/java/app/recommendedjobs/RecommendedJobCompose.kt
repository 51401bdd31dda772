/*
 * Pairs a recommended job with a flow of its watchlist state.
 */
package app.recommendedjobs

import kotlinx.coroutines.flow.Flow

import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob

data class RecommendedJobCompose(
    val job: RecommendedJob,
    val isInWatchlist: Flow<Boolean>
)
