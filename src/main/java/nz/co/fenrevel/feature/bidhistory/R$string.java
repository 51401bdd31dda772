/*
 * Holds one integer identifier for the bid_history_title string resource.
 */
package nz.co.fenrevel.feature.bidhistory;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int bid_history_title = 0x7f1401a0;
}
