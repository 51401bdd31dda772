/*
 * Writes the given SessionManager straight into the fragment's sessionManager field, with no null
 * check.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class CartReceiptFragment_MembersInjector {
    public static void injectSessionManager(CartReceiptFragment instance,
            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
