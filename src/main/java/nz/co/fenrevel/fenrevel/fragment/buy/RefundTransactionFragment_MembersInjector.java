/*
 * Static setters that the dependency-injection component calls to place the wrapper, observable
 * cache and session manager onto RefundTransactionFragment's fields. The fragment requests
 * injection in onCreateDialog and uses all three fields afterwards.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RefundTransactionFragment_MembersInjector {
    public static void injectFenreVelWrapper(RefundTransactionFragment instance, FenreVelWrapper fenreVelWrapper) {
        instance.fenreVelWrapper = fenreVelWrapper;
    }

    public static void injectObservableCache(RefundTransactionFragment instance, ObservableCache observableCache) {
        instance.observableCache = observableCache;
    }

    public static void injectSessionManager(RefundTransactionFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
