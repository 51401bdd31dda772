/*
 * Builds the MotorsPromoToastManager from two inputs, AppPreferences and RemoteConfig, through the
 * module's provideMotorsPromoToastManager. create stores the module and both providers. Each get
 * resolves the preferences first, then the config, and calls the static helper, which forwards
 * both to the module and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class WatchlistCollectionModule_ProvideMotorsPromoToastManagerFactory implements Factory<MotorsPromoToastManager> {
  private final WatchlistCollectionModule module;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private WatchlistCollectionModule_ProvideMotorsPromoToastManagerFactory(
      WatchlistCollectionModule module, Provider<AppPreferences> preferencesProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MotorsPromoToastManager get() {
    return provideMotorsPromoToastManager(module, preferencesProvider.get(), appConfigProvider.get());
  }

  public static WatchlistCollectionModule_ProvideMotorsPromoToastManagerFactory create(
      WatchlistCollectionModule module, Provider<AppPreferences> preferencesProvider,
      Provider<RemoteConfig> appConfigProvider) {
    return new WatchlistCollectionModule_ProvideMotorsPromoToastManagerFactory(module, preferencesProvider, appConfigProvider);
  }

  public static MotorsPromoToastManager provideMotorsPromoToastManager(
      WatchlistCollectionModule instance, @Nullable AppPreferences preferences,
      RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideMotorsPromoToastManager(preferences, appConfig));
  }
}
