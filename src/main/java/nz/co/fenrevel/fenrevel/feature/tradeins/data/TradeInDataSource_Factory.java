/*
 * Creates TradeInDataSource instances from a FenreVelWrapper supplied by a Provider. get() asks
 * the provider for a wrapper on every call and passes it to newInstance, which calls the
 * constructor.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class TradeInDataSource_Factory implements Factory<TradeInDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private TradeInDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public TradeInDataSource get() {
    // Each call constructs a fresh data source, and no instance is cached here.
    return newInstance(wrapperProvider.get());
  }

  public static TradeInDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new TradeInDataSource_Factory(wrapperProvider);
  }

  /**
   * Proxies {@link TradeInDataSource#TradeInDataSource(FenreVelWrapper)}.
   */
  public static TradeInDataSource newInstance(FenreVelWrapper wrapper) {
    return new TradeInDataSource(wrapper);
  }
}
