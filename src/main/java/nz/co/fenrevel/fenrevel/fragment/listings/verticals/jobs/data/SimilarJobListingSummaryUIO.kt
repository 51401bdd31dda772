/*
 * Holds one similar-job listing for display; id, title and isWatchListed are never null, while
 * every other field may be absent.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.data

import java.time.Instant

/**
 * Private properties can't be read from outside, yet still count in equals, hashCode, toString and
 * copy.
 */
data class SimilarJobListingSummaryUIO(
        val id: String,
        val title: String,
        private val correlation: Double?,
        val isWatchListed: Boolean,
        val location: String?,
        val startDate: Instant?,
        val imageHref: String?,
        val categoryId: Int?,
        val description: String?,
        val company: String?,
        private val payAndBenefits: String?,
        private val regionId: Int?,
        private val districtId: Int?,
        private val district: String?,
        private val jobApplicationDate: Instant?
)
