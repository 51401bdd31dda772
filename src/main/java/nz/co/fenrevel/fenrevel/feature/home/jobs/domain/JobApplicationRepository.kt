/*
 * Reports that a member applied for a job. trackApplyJob builds a tracking session id from the
 * restored session summary. apiRequest then wraps that id with the apply route and the search
 * query id in a request, which is handed to TrackApplyJobDataSource. If no summary can be
 * restored, nothing is sent.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain

import nz.co.fenrevel.presenter.util.StringUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.request.TrackApplyForAJobRequest

class JobApplicationRepository(
    private val trackApplyJobDataSource: TrackApplyJobDataSource,
    private val sessionManager: SessionManager
) {

    suspend fun trackApplyJob(listingId: String, searchQueryId: String?, isApplyViaApp: Boolean) {
        val sessionId = generateTrackingSessionId()
        if (!StringUtil.emptyString(sessionId)) {
            trackApplyJobDataSource.trackJobApplication(
                listingId,
                apiRequest(sessionId!!, isApplyViaApp, searchQueryId)
            )
        }
    }

    /**
     * Combines the session manager's hash code with the summary's external tracking token.
     * Returns null when no summary can be restored.
     */
    fun generateTrackingSessionId(): String? {

        // restoreSummary must run before summary is read, because the summary!! relies on a true
        // result. For example, hash code 1234 and token abc give "1234-abc".
        return if (sessionManager.restoreSummary()) {
            "${sessionManager.hashCode()}-${sessionManager.summary!!.externalTrackingToken}"
        } else {
            null
        }
    }

    /**
     * A true applyViaApp maps to APPLY_VIA_APP and a false one to APPLY_VIA_WEBSITE. A null
     * searchQueryId is passed into the request unchanged.
     */
    fun apiRequest(
        trackingSessionId: String, applyViaApp: Boolean,
        searchQueryId: String?
    ) =
        TrackApplyForAJobRequest(
            trackingSessionId,
            if (applyViaApp) TrackApplyForAJobRequest.Type.APPLY_VIA_APP else TrackApplyForAJobRequest.Type.APPLY_VIA_WEBSITE,
            searchQueryId
        )
}
