/*
 * Holds the string resource ID referenced as copied_clipboard.
 */
package nz.co.fenrevel.phone_utility;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int copied_clipboard = 2132018086;
}
