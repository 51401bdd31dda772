/*
 * Display data for one similar job suggested after applying, where only id and title are required.
 */
package nz.co.fenrevel.jobs.apply.feature.model

data class SimilarJobsPostApplyUIO(
    val id: String,
    val title: String,
    val location: String?,
    val daysSinceListed: Long?,
    val company: String?,
    val imageHref: String?
)
