/*
 * Adapts BidHistoryViewModel_Factory to the Factory type that BidHistoryFragment receives:
 * create(itemId) forwards the id to the wrapped factory's get(itemId). createFactoryProvider()
 * wraps a single Factory_Impl in an InstanceFactory, so that provider hands out the same adapter
 * on every get().
 */
package nz.co.fenrevel.feature.bidhistory.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class Factory_Impl implements Factory {
  private final BidHistoryViewModel_Factory delegateFactory;

  Factory_Impl(BidHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BidHistoryViewModel create(String itemId) {
    return delegateFactory.get(itemId);
  }

  public static Provider<Factory> createFactoryProvider(BidHistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }
}
