/*
 * Sends a job-application tracking request for one listing to the listing API from a coroutine.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.TrackApplyForAJobRequest

class TrackApplyJobDataSource(private val wrapper: FenreVelWrapper) {

    suspend fun trackJobApplication(
        listingId: String,
        request: TrackApplyForAJobRequest
    ) {
        wrapper.listingApi.trackApplyForAJob(listingId, request)
    }
}
