/*
 * Exposes one constant integer ID for the error_session_expired string resource.
 */
package nz.co.fenrevel.login;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int error_session_expired = 2132018650;

}
