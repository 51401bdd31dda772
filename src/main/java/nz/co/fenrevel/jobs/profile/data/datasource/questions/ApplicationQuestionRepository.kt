/*
 * Exposes job application details for a listing by handing each request straight to
 * ApplicationQuestionsDataSource; any exception it throws reaches the caller unchanged.
 */
package nz.co.fenrevel.jobs.profile.data.datasource.questions

import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails

class ApplicationQuestionRepository(private val dataSource: ApplicationQuestionsDataSource) {

    /**
     * Retrieves the application details for a job listing.
     */
    @Throws(Exception::class)
    suspend fun retrieveJobApplicationDetails(
        listingId: String
    ): JobApplicationDetails = dataSource.retrieveJobApplicationDetails(listingId)

}
