/*
 * Dagger factory for BuyNowDataLakeLogging. It holds a FenreVelWrapper provider and can only be
 * obtained through create(), because its constructor is private. Each get() call asks the provider
 * for a wrapper and builds a new BuyNowDataLakeLogging with it.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class BuyNowDataLakeLogging_Factory implements Factory<BuyNowDataLakeLogging> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private BuyNowDataLakeLogging_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public BuyNowDataLakeLogging get() {
    return newInstance(fenreVelWrapperProvider.get());
  }

  public static BuyNowDataLakeLogging_Factory create(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new BuyNowDataLakeLogging_Factory(fenreVelWrapperProvider);
  }

  public static BuyNowDataLakeLogging newInstance(FenreVelWrapper fenreVelWrapper) {
    return new BuyNowDataLakeLogging(fenreVelWrapper);
  }
}
