/*
 * Holds the integer drawable resource IDs this package uses for its two empty-state images.
 */
package nz.co.fenrevel.koru.sdui.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int empty_state_offline = 2131231472;

  public static final int empty_state_search = 2131231475;
}
