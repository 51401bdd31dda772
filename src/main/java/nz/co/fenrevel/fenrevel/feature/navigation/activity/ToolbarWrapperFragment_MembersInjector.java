/*
 * Writes the injected SessionManager into a ToolbarWrapperFragment field, and it must run before
 * the fragment reads that field, which is otherwise null.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class ToolbarWrapperFragment_MembersInjector {
  public static void injectSessionManager(ToolbarWrapperFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
