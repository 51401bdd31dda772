/*
 * Pairs a list of similar-job summaries with an optional request id and compares the pair by
 * value.
 */
package nz.co.fenrevel.jobs.similar.listings.api.data.model

class SimilarJobsListings(
    val similarListings: List<SimilarJobListingSummary>,
    val requestId: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimilarJobsListings) return false

        // List equality checks elements pairwise in order, using each summary's equals.
        if (similarListings != other.similarListings) return false
        if (requestId != other.requestId) return false

        return true
    }

    override fun hashCode(): Int {
        // The list's hash depends on element order, so the same summaries in a different order
        // give a different result.
        var result = similarListings.hashCode()
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SimilarJobsListings(similarListings=$similarListings, requestId=$requestId)"
    }
}
