/*
 * Fetches a listing's application details from the wrapper's job questions API, running the
 * suspend call inside getRetriedResult with a fixed attempt count.
 */
package nz.co.fenrevel.jobs.profile.data.datasource.questions

import nz.co.fenrevel.jobs.profile.util.getRetriedResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails

class ApplicationQuestionsDataSource(private val wrapper: FenreVelWrapper) {

    suspend fun retrieveJobApplicationDetails(listingId: String): JobApplicationDetails {
        return getRetriedResult(RETRY_ATTEMPTS) {
            wrapper.jobQuestionsApi.retrieveJobApplicationDetailsSuspend(listingId)
        }
    }

    companion object {
        /**
         * Attempt count passed to getRetriedResult on every application details request.
         */
        private const val RETRY_ATTEMPTS = 2
    }

}
