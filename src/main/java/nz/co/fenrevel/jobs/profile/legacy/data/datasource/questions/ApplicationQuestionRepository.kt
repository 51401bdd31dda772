package nz.co.fenrevel.jobs.profile.legacy.data.datasource.questions

import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails

/**
 * A repository, which is responsible for retrieving job application questions
 *
 */
class ApplicationQuestionRepository(private val dataSource: ApplicationQuestionsDataSource) {
    /**
     * Retrieves job application details for a job.
     * @param listingId listing id for the job
     * @see JobApplicationDetails
     */
    suspend fun retrieveJobApplicationDetails(listingId: String): JobApplicationDetails? {
        // Passes straight through to the data source; a null result means no application details
        // were returned for this listing.
        return dataSource.retrieveJobApplicationDetails(listingId)
    }
}
