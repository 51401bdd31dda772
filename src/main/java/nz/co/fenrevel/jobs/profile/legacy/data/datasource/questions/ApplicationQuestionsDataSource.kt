package nz.co.fenrevel.jobs.profile.legacy.data.datasource.questions

import nz.co.fenrevel.jobs.profile.legacy.util.getRetriedResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails

class ApplicationQuestionsDataSource(private val wrapper: FenreVelWrapper) {
    /**
     * Retrieves job application details for particular listing
     * @param listingId job id
     * @return job application detail for the listing
     */
    suspend fun retrieveJobApplicationDetails(
        listingId: String
    ): JobApplicationDetails? {
        // The argument 2 is passed to getRetriedResult, which wraps the suspend API call; a null
        // result is passed through to the caller rather than thrown.
        return getRetriedResult(2) {
            wrapper.jobQuestionsApi.retrieveJobApplicationDetailsSuspend(listingId)
        }
    }
}
