/*
 * Holds one similar-job listing's fifteen properties, all nullable and defaulting to null, so a
 * summary can be built from any subset of fields. Because it is not a data class, the hand-written
 * equals, hashCode and toString below are the only value-based behaviour, and they walk the
 * properties in the same order. Two summaries compare equal only when every property matches, with
 * two nulls counting as a match.
 */
package nz.co.fenrevel.jobs.similar.listings.api.data.model

import java.time.Instant

/**
 * A newly added property must also go into equals, hashCode and toString, or it will be ignored
 * when comparing, hashing and printing.
 */
class SimilarJobListingSummary(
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
    val jobApplicationDate: Instant? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a summary is unequal, even if its fields hold the same values.
        if (other !is SimilarJobListingSummary) return false

        // Each check returns as soon as one property differs, so the remaining properties are not
        // compared.
        if (id != other.id) return false
        if (title != other.title) return false
        if (correlation != other.correlation) return false
        if (isWatchListed != other.isWatchListed) return false
        if (location != other.location) return false
        // Instant equality compares both seconds and nanoseconds, so times that differ by a single
        // nanosecond are unequal.
        if (startDate != other.startDate) return false
        if (imageHref != other.imageHref) return false
        if (categoryId != other.categoryId) return false
        if (description != other.description) return false
        if (company != other.company) return false
        if (payAndBenefits != other.payAndBenefits) return false
        if (regionId != other.regionId) return false
        if (districtId != other.districtId) return false
        if (district != other.district) return false
        if (jobApplicationDate != other.jobApplicationDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Each property is folded in with a multiplier of 31, and null counts as 0. For example,
        // an id of "a" (hash 97) followed by a null title gives 31 * 97 + 0 = 3007 before the
        // third property is folded in.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (correlation?.hashCode() ?: 0)
        result = 31 * result + (isWatchListed?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (imageHref?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (payAndBenefits?.hashCode() ?: 0)
        result = 31 * result + (regionId?.hashCode() ?: 0)
        result = 31 * result + (districtId?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (jobApplicationDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Every property is printed, including a possibly long description, and null values appear as
     * the text null.
     */
    override fun toString(): String {
        return "SimilarJobListingSummary(" +
            "id=$id, " +
            "title=$title, " +
            "correlation=$correlation, " +
            "isWatchListed=$isWatchListed, " +
            "location=$location, " +
            "startDate=$startDate, " +
            "imageHref=$imageHref, " +
            "categoryId=$categoryId, " +
            "description=$description, " +
            "company=$company, " +
            "payAndBenefits=$payAndBenefits, " +
            "regionId=$regionId, " +
            "districtId=$districtId, " +
            "district=$district, " +
            "jobApplicationDate=$jobApplicationDate" +
            ")"
    }
}
