/*
 * Sets BaseQAFragment's two injected fields directly on a given instance, one static method per
 * field, with no checks on the values passed.
 */
package nz.co.fenrevel.fenrevel.fragment.qa;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class BaseQAFragment_MembersInjector {
    public static void injectSessionManager(final BaseQAFragment instance,
            final SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectWrapper(final BaseQAFragment instance, final FenreVelWrapper wrapper) {
        instance.wrapper = wrapper;
    }
}
