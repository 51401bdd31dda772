/*
 * Adapts SessionManager to the jobs profile session interface: logged in means the session is
 * initialised, and the summary, which may be null, is passed through unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Summary

class JobsProfileSessionManager(
    private val sessionManager: SessionManager
) : nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileSessionManager {

    override fun isLoggedIn(): Boolean {
        return sessionManager.isSessionInitialised
    }

    override fun getSummary(): Summary? {
        return sessionManager.summary
    }
}
