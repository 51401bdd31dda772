/*
 * Supplies BidHistoryMapper objects for Dagger. The mapper needs no inputs, so create() returns
 * one shared factory, while get() still builds a fresh mapper on every call.
 */
package nz.co.fenrevel.feature.bidhistory.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class BidHistoryMapper_Factory implements dagger.internal.Factory<BidHistoryMapper> {
  @Override
  public BidHistoryMapper get() {
    return newInstance();
  }

  public static BidHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BidHistoryMapper newInstance() {
    return new BidHistoryMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final BidHistoryMapper_Factory INSTANCE = new BidHistoryMapper_Factory();
  }
}
