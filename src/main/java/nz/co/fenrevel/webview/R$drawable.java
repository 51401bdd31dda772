/*
 * Int resource IDs for an empty-state search drawable and a close icon.
 */
package nz.co.fenrevel.webview;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int empty_state_search = 2131231475;

  public static final int ic_close = 2131231756;
}
