/*
 * Fills the two injected fields of a BidHistoryFragment, one static method per field, each writing
 * the given value straight into the instance with no checks.
 */
package nz.co.fenrevel.feature.bidhistory.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.bidhistory.api.BidHistoryListener;

@Instrumented
public final class BidHistoryFragment_MembersInjector {
  public static void injectViewModeFactory(
      BidHistoryFragment instance, Factory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }

  public static void injectListener(BidHistoryFragment instance, BidHistoryListener listener) {
    instance.listener = listener;
  }
}
