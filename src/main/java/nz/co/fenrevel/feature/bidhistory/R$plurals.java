/*
 * Holds one integer identifier for the bid_history_bids plurals resource, readable as a
 * compile-time constant.
 */
package nz.co.fenrevel.feature.bidhistory;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int bid_history_bids = 0x7f120004;
}
