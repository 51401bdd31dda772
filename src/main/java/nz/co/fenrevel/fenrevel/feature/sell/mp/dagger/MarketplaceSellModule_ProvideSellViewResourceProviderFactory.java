/*
 * Lets the dependency graph build a SellViewResourceProvider from MarketplaceSellModule, taking a
 * Context and a HokoErrorMapper from their providers. create() stores the module and both
 * providers; get() resolves the providers and passes the values to the static
 * provideSellViewResourceProvider, which calls the module method and rejects a null result.
 * Nothing is cached here, so each get() returns whatever the module method returns for the values
 * of that moment.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HokoErrorMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.SellViewResourceProvider;

@Instrumented
public final class MarketplaceSellModule_ProvideSellViewResourceProviderFactory implements Factory<SellViewResourceProvider> {
  private final MarketplaceSellModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HokoErrorMapper> hokoErrorMapperProvider;

  /**
   * Private, so instances come only from create().
   */
  private MarketplaceSellModule_ProvideSellViewResourceProviderFactory(
      MarketplaceSellModule module,
      Provider<Context> contextProvider,
      Provider<HokoErrorMapper> hokoErrorMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.hokoErrorMapperProvider = hokoErrorMapperProvider;
  }

  @Override
  public SellViewResourceProvider get() {
    // The Context is resolved before the HokoErrorMapper; if the first provider throws, the second
    // is never asked.
    return provideSellViewResourceProvider(module, contextProvider.get(), hokoErrorMapperProvider.get());
  }

  public static MarketplaceSellModule_ProvideSellViewResourceProviderFactory create(
      MarketplaceSellModule module,
      Provider<Context> contextProvider,
      Provider<HokoErrorMapper> hokoErrorMapperProvider) {
    return new MarketplaceSellModule_ProvideSellViewResourceProviderFactory(module, contextProvider, hokoErrorMapperProvider);
  }

  public static SellViewResourceProvider provideSellViewResourceProvider(MarketplaceSellModule instance, Context context, HokoErrorMapper hokoErrorMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no null enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSellViewResourceProvider(context, hokoErrorMapper));
  }
}
