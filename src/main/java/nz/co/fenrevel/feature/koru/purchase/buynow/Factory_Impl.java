/*
 * Implements the package's Factory interface by forwarding create(listingId) to a
 * BuyNowViewModel_Factory. createFactoryProvider wraps one Factory_Impl in an InstanceFactory, so
 * every get() on the returned provider yields that same instance.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class Factory_Impl implements Factory {
  private final BuyNowViewModel_Factory delegateFactory;

  Factory_Impl(BuyNowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BuyNowViewModel create(String listingId) {
    return delegateFactory.get(listingId);
  }

  public static Provider<Factory> createFactoryProvider(
      BuyNowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }
}
