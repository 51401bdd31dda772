/*
 * Holds the loaded recommended jobs together with a nullable search id.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view

data class RecommendedJobsCompose(
    val jobs: List<RecommendedJobCompose>,
    val searchId: String?
)
