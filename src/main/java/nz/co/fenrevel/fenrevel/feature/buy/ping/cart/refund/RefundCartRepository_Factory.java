/*
 * Dagger factory for RefundCartRepository: create keeps the wrapper provider, and each get asks
 * that provider for a FenreVelWrapper and hands it to newInstance, which builds a new repository
 * around it.
 */
package nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Creates a RefundCartRepository per get call from the wrapper provider.
 */
@Instrumented
public final class RefundCartRepository_Factory implements Factory<RefundCartRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private RefundCartRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public RefundCartRepository get() {
    // The wrapper is fetched per get, so the factory itself never holds one.
    return newInstance(wrapperProvider.get());
  }

  public static RefundCartRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new RefundCartRepository_Factory(wrapperProvider);
  }

  public static RefundCartRepository newInstance(FenreVelWrapper wrapper) {
    return new RefundCartRepository(wrapper);
  }
}
