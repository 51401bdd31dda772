/*
 * Reads the signed-in member's contact details for the jobs-apply module from
 * SessionManager.summary, one field per call. Every getter returns null whenever the summary is
 * null.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger

import nz.co.fenrevel.session.api.SessionManager

@com.newrelic.agent.android.instrumentation.Instrumented
class JobApplicationSessionManager(
    private val sessionManager: SessionManager,
) : nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager {

    override fun getMemberEmailAddress(): String? {
        return sessionManager.summary?.email
    }

    override fun getMemberFirstName(): String? {
        return sessionManager.summary?.firstName
    }

    override fun getMemberLastName(): String? {
        return sessionManager.summary?.lastName
    }

    override fun getMemberPhoneNumber(): String? {
        return sessionManager.summary?.mobilePhoneNumber
    }
}
