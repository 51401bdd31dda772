/*
 * Builds a TradeInFormComponent by handing the module's provider method a repository, a remote
 * config and an analytics object, each fetched from its own Provider. The instance form get()
 * fetches all three dependencies anew on every call and delegates to the static
 * provideTradeInFormComponent. Callers that already hold the arguments can call that static method
 * directly.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.dagger;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.tradeins.data.TradeInsRepository;
import nz.co.fenrevel.fenrevel.feature.tradeins.model.TradeInFormComponent;

@Instrumented
public final class TradeInModule_ProvideTradeInFormComponentFactory implements Factory<TradeInFormComponent> {
  /**
   * The module's provideTradeInFormComponent method builds the component. It is held here so get()
   * can call it on each request.
   */
  private final TradeInModule module;

  private final Provider<TradeInsRepository> tradeInsRepositoryProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  private TradeInModule_ProvideTradeInFormComponentFactory(TradeInModule module,
                                                           Provider<TradeInsRepository> tradeInsRepositoryProvider,
                                                           Provider<RemoteConfig> configProvider,
                                                           Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.tradeInsRepositoryProvider = tradeInsRepositoryProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TradeInFormComponent get() {
    // Dependencies are pulled in parameter order (repository, config, analytics) when get() runs,
    // not at construction, so each call uses whatever the providers return at that moment.
    return provideTradeInFormComponent(module, tradeInsRepositoryProvider.get(), configProvider.get(), analyticsProvider.get());
  }

  public static TradeInModule_ProvideTradeInFormComponentFactory create(TradeInModule module,
                                                    Provider<TradeInsRepository> tradeInsRepositoryProvider,
                                                    Provider<RemoteConfig> configProvider,
                                                    Provider<Analytics> analyticsProvider) {
    return new TradeInModule_ProvideTradeInFormComponentFactory(module, tradeInsRepositoryProvider, configProvider, analyticsProvider);
  }

  public static TradeInFormComponent provideTradeInFormComponent(TradeInModule instance,
                                                                TradeInsRepository tradeInsRepository,
                                                                RemoteConfig config, Analytics analytics) {
    // Throws if the module method returns null, so callers of this factory never receive a null
    // component.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeInFormComponent(tradeInsRepository, config, analytics));
  }
}
