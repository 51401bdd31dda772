/*
 * Holds recommended job entries together with an optional search id.
 */
package app.recommendedjobs

import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob

data class RecommendedJobsCompose(
    val jobs: List<RecommendedJobCompose>,
    val searchId: String?
)
