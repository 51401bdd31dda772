/*
 * Wraps OffersModule.provideExchangeStateMapper as a Factory: each get fetches an
 * ExchangeViewResourceProvider from the stored provider and hands it to the module method. No
 * result is cached here, so any scoping is left to whatever wraps this factory.
 */
package nz.co.fenrevel.fenrevel.feature.offers.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeStateMapper;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeViewResourceProvider;

@Instrumented
public final class OffersModule_ProvideExchangeStateMapperFactory implements Factory<ExchangeStateMapper> {
  private final OffersModule module;

  private final Provider<ExchangeViewResourceProvider> viewResourceProvider;

  private OffersModule_ProvideExchangeStateMapperFactory(OffersModule module,
      Provider<ExchangeViewResourceProvider> viewResourceProvider) {
    this.module = module;
    this.viewResourceProvider = viewResourceProvider;
  }

  @Override
  public ExchangeStateMapper get() {
    return provideExchangeStateMapper(module, viewResourceProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to build one.
   */
  public static OffersModule_ProvideExchangeStateMapperFactory create(OffersModule module,
      Provider<ExchangeViewResourceProvider> viewResourceProvider) {
    return new OffersModule_ProvideExchangeStateMapperFactory(module, viewResourceProvider);
  }

  public static ExchangeStateMapper provideExchangeStateMapper(OffersModule instance,
      ExchangeViewResourceProvider viewResourceProvider) {
    // A null from the module is turned into a NullPointerException rather than returned, whether
    // reached through get or called directly.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeStateMapper(viewResourceProvider));
  }
}
