/*
 * Describes one matched job listing; every field is nullable and defaults to null, so a listing
 * can be built from partial data.
 */
package nz.co.fenrevel.jobs.matching.api.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

@Instrumented
data class JobMatchingListingSummary(
    val id: String? = null,
    val title: String? = null,
    val correlation: Double? = null,
    val isWatchListed: Boolean? = null,
    val location: String? = null,
    val startDate: Instant? = null,
    val imageHref: String? = null,
    val categoryId: Int? = null,
    val description: String? = null,
    val company: String? = null,
    val payAndBenefits: String? = null,
    val regionId: Int? = null,
    val districtId: Int? = null,
    val district: String? = null,
    val jobApplicationDate: Instant? = null,
    val additionalData: JobMatchingListingAdditionalData? = null,
    val jobType: String? = null,
    val jobDuration: String? = null,
)
