/*
 * Implements the Factory interface by forwarding the dealer and listing ids to a
 * TradeInViewModel_Factory, which supplies the remaining dependencies.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class Factory_Impl implements Factory {
  private final TradeInViewModel_Factory delegateFactory;

  Factory_Impl(TradeInViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TradeInViewModel create(String dealerId, String listingId) {
    return delegateFactory.get(dealerId, listingId);
  }

  public static Provider<Factory> createFactoryProvider(
      TradeInViewModel_Factory delegateFactory) {
    // Wraps one Factory_Impl in a Provider that returns that same instance each time.
    return InstanceFactory.create(new Factory_Impl(delegateFactory));
  }
}
