/*
 * Holds one listing for the see-all screen; only id, title and watchlist state are required, and
 * every other field may be null when that data is absent.
 */
package nz.co.fenrevel.jobs.see.all.screen.data

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

@Instrumented
data class JobsSeeAllListingSummary(
    val id: String,
    val title: String,
    val correlation: Double?,
    val isWatchListed: Boolean,
    val location: String?,
    val startDate: Instant?,
    val imageHref: String?,
    val categoryId: Int?,
    val description: String?,
    val company: String?,
    val payAndBenefits: String?,
    val regionId: Int?,
    val districtId: Int?,
    val district: String?,
    val jobApplicationDate: Instant?,
    val bulletPoints: List<String>?,
    val jobType: JobType?,
    val jobDuration: JobDuration?
)
