/*
 * Supplies an HHSellAnalytics object by resolving Analytics and an InstrumentationProvider and
 * passing both to the module method provideHHSellEventManager. That method name differs from the
 * returned type. create is the only way to build the factory, and get repeats the provider lookups
 * and the module call every time it is invoked.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HHSellAnalytics;

@Instrumented
public final class MarketplaceSellModule_ProvideHHSellEventManagerFactory implements Factory<HHSellAnalytics> {
  private final MarketplaceSellModule module;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Despite its name, this field holds a Provider of InstrumentationProvider rather than the
   * instrumentation provider itself. It must be resolved with get before use.
   */
  private final Provider<InstrumentationProvider> instrumentationProvider;

  private MarketplaceSellModule_ProvideHHSellEventManagerFactory(MarketplaceSellModule module,
      Provider<Analytics> analyticsProvider,
      Provider<InstrumentationProvider> instrumentationProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.instrumentationProvider = instrumentationProvider;
  }

  @Override
  public HHSellAnalytics get() {
    return provideHHSellEventManager(module, analyticsProvider.get(), instrumentationProvider.get());
  }

  public static MarketplaceSellModule_ProvideHHSellEventManagerFactory create(
      MarketplaceSellModule module, Provider<Analytics> analyticsProvider,
      Provider<InstrumentationProvider> instrumentationProvider) {
    return new MarketplaceSellModule_ProvideHHSellEventManagerFactory(module, analyticsProvider, instrumentationProvider);
  }

  public static HHSellAnalytics provideHHSellEventManager(MarketplaceSellModule instance,
      Analytics analytics, InstrumentationProvider instrumentationProvider) {
    // A null from the module becomes a NullPointerException here rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideHHSellEventManager(analytics, instrumentationProvider));
  }
}
