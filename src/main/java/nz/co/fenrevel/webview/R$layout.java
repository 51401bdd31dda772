/*
 * Int resource ID of the fragment_web layout, used to inflate it.
 */
package nz.co.fenrevel.webview;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int fragment_web = 2131558993;
}
