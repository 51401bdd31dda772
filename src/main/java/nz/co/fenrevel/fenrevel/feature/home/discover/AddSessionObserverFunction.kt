/*
 * Wraps one SessionManager as a one-argument function, so observer registration can be passed
 * around as a value; each invocation registers the given SessionSummaryObserver on that manager.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.session.api.SessionSummaryObserver

@Instrumented
internal class AddSessionObserverFunction(receiver: SessionManager) :
    (SessionSummaryObserver) -> Unit,
    FunctionReferenceImpl(
        1,
        receiver,
        SessionManager::class.java,
        "addObserver",
        "addObserver(Lnz/co/fenrevel/session/api/SessionSummaryObserver;)V",
        0,
    ) {
    /**
     * Casts the stored receiver back to the SessionManager given at construction and hands the
     * observer to addObserver unchanged.
     */
    override fun invoke(observer: SessionSummaryObserver) {
        (receiver as SessionManager).addObserver(observer)
    }
}
