/*
 * Int resource ID of the auth_debug_dialog layout.
 */
package nz.co.fenrevel.wrapper.auth;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int auth_debug_dialog = 2131558473;
}
