/*
 * Builds the motors search results view-type strategy from the remote configuration. The
 * constructor only stores the RemoteConfig provider. Each get() reads that provider and routes the
 * value through the static provide method to SearchModule.INSTANCE.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.fragment.MotorsSearchResultsAdapterViewTypeStrategy;

@Instrumented
public final class SearchModule_ProvideMotorsViewTypeStrategyFactory implements Factory<MotorsSearchResultsAdapterViewTypeStrategy> {
  private final Provider<RemoteConfig> appConfigProvider;

  private SearchModule_ProvideMotorsViewTypeStrategyFactory(Provider<RemoteConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MotorsSearchResultsAdapterViewTypeStrategy get() {
    // The provider is queried on every call, so each strategy is built from whatever RemoteConfig
    // the provider returns at that moment.
    return provideMotorsViewTypeStrategy(appConfigProvider.get());
  }

  public static SearchModule_ProvideMotorsViewTypeStrategyFactory create(
      Provider<RemoteConfig> appConfigProvider) {
    return new SearchModule_ProvideMotorsViewTypeStrategyFactory(appConfigProvider);
  }

  /**
   * Callers that already hold a RemoteConfig can use this directly. A null from the module becomes
   * an exception here, not a null strategy.
   */
  public static MotorsSearchResultsAdapterViewTypeStrategy provideMotorsViewTypeStrategy(
      RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideMotorsViewTypeStrategy(appConfig));
  }
}
