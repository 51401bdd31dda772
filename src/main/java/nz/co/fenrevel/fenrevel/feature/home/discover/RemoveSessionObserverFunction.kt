/*
 * Wraps one SessionManager as a one-argument function for unregistering observers; each invocation
 * passes the given SessionSummaryObserver to removeObserver, mirroring AddSessionObserverFunction.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.session.api.SessionSummaryObserver

@Instrumented
internal class RemoveSessionObserverFunction(receiver: SessionManager) :
    (SessionSummaryObserver) -> Unit,
    FunctionReferenceImpl(
        1,
        receiver,
        SessionManager::class.java,
        "removeObserver",
        "removeObserver(Lnz/co/fenrevel/session/api/SessionSummaryObserver;)V",
        0,
    ) {
    /**
     * Casts the stored receiver back to the SessionManager from the constructor and forwards the
     * observer unchanged.
     */
    override fun invoke(observer: SessionSummaryObserver) {
        (receiver as SessionManager).removeObserver(observer)
    }
}
