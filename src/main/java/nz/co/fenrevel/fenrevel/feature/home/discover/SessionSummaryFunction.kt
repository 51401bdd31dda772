/*
 * Binds a SessionManager as a zero-argument function returning its current Summary, so callers can
 * read the summary on demand.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Summary

@Instrumented
internal class SessionSummaryFunction(receiver: SessionManager) :
    () -> Summary,
    FunctionReferenceImpl(
        0,
        receiver,
        SessionManager::class.java,
        "getSummary",
        "getSummary()Lnz/co/fenrevel/wrapper/model/Summary;",
        0,
    ) {
    /**
     * Each call queries getSummary again, so the result reflects the manager's state at call time.
     */
    override fun invoke(): Summary = (receiver as SessionManager).getSummary()
}
