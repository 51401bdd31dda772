/*
 * Declares login-state and summary queries for the current session.
 */
package nz.co.fenrevel.jobs.profile.legacy.dependency

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Summary

@Instrumented
interface JobsProfileSessionManager {
    fun isLoggedIn(): Boolean
    /**
     * Nullable, so callers must handle a missing summary.
     */
    fun getSummary(): Summary?
}
