package nz.co.fenrevel.jobs.similar.listings.api.data

import nz.co.fenrevel.jobs.similar.listings.api.data.model.SimilarJobsListings

/**
 * Use this class to return similar jobs
 */
interface SimilarJobsRepository {
    /**
     * Returns similar jobs
     * @param listingId The ID of the job listing to get similar jobs for
     * @param context The context in which the user is looking at the job detail page.
     * The context is used for distinguishing between different algorithms applied to
     * retrieve similar jobs (e.g., viewing ad coming from "Apply for Job" success screen)
     * @param includeDescription Whether the response should contain the listings description.
     * The default value is false.
     * @return The [SimilarJobsListings] containing similar listings for the given listing id
     */
    @Throws(Exception::class)
    suspend fun getSimilarJobs(
        listingId: String,
        context: SimilarJobsContexts,
        includeDescription: Boolean = false,
    ): SimilarJobsListings
}
