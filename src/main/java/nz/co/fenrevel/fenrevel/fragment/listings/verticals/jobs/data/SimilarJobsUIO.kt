/*
 * Pairs the similar-job listings with a request id that may be null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.data

data class SimilarJobsUIO(
        val similarListings: List<SimilarJobListingSummaryUIO>,
        val requestId: String?)
