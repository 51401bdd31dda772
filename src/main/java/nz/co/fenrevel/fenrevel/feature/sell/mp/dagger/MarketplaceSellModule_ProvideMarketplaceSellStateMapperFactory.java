/*
 * Supplies a MarketplaceSellStateMapper that the module builds from a SellViewResourceProvider, a
 * RemoteConfig and a SessionManager. The factory is created only through create and stores the
 * module and the three providers. On each get it resolves the providers in that order before
 * calling provideMarketplaceSellStateMapper. A null result from the module becomes a
 * NullPointerException. Nothing is cached, so whether each get yields a new mapper is up to the
 * module.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.SellViewResourceProvider;

@Instrumented
public final class MarketplaceSellModule_ProvideMarketplaceSellStateMapperFactory implements Factory<MarketplaceSellStateMapper> {
  private final MarketplaceSellModule module;

  private final Provider<SellViewResourceProvider> viewResourceProvider;

  /**
   * The name appConfig refers to this RemoteConfig provider, both here and in the matching
   * parameters.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private MarketplaceSellModule_ProvideMarketplaceSellStateMapperFactory(
      MarketplaceSellModule module, Provider<SellViewResourceProvider> viewResourceProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.viewResourceProvider = viewResourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MarketplaceSellStateMapper get() {
    // If any provider throws, the later providers are not resolved and the module method is not
    // called.
    return provideMarketplaceSellStateMapper(module, viewResourceProvider.get(), appConfigProvider.get(), sessionManagerProvider.get());
  }

  public static MarketplaceSellModule_ProvideMarketplaceSellStateMapperFactory create(
      MarketplaceSellModule module, Provider<SellViewResourceProvider> viewResourceProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<SessionManager> sessionManagerProvider) {
    return new MarketplaceSellModule_ProvideMarketplaceSellStateMapperFactory(module, viewResourceProvider, appConfigProvider, sessionManagerProvider);
  }

  public static MarketplaceSellStateMapper provideMarketplaceSellStateMapper(
      MarketplaceSellModule instance, SellViewResourceProvider viewResourceProvider,
      RemoteConfig appConfig, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceSellStateMapper(viewResourceProvider, appConfig, sessionManager));
  }
}
