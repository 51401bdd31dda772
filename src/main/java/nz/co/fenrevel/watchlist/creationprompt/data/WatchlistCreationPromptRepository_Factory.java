/*
 * Assembles a WatchlistCreationPromptRepository from three dependencies: the prompt preferences,
 * the watchlist sub-configuration and the collections feature settings. The factory holds one
 * provider per dependency. get resolves all three providers and forwards the values to
 * newInstance, the only place here that calls the repository constructor. The constructor, create
 * and newInstance all list the dependencies in the same order, so adding one means changing the
 * fields, both static methods and get together.
 */
package nz.co.fenrevel.watchlist.creationprompt.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig;

@Instrumented
public final class WatchlistCreationPromptRepository_Factory implements Factory<WatchlistCreationPromptRepository> {
  private final Provider<WatchlistCreationPromptPreferences> preferencesProvider;

  private final Provider<WatchlistSubConfig> watchlistSubConfigProvider;

  private final Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider;

  private WatchlistCreationPromptRepository_Factory(
      Provider<WatchlistCreationPromptPreferences> preferencesProvider,
      Provider<WatchlistSubConfig> watchlistSubConfigProvider,
      Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider) {
    this.preferencesProvider = preferencesProvider;
    this.watchlistSubConfigProvider = watchlistSubConfigProvider;
    this.watchlistCollectionsConfigProvider = watchlistCollectionsConfigProvider;
  }

  @Override
  public WatchlistCreationPromptRepository get() {
    // Providers are asked in order: preferences, then sub-config, then collections settings. If an
    // earlier provider throws, the later ones are never asked and no repository is built.
    return newInstance(preferencesProvider.get(), watchlistSubConfigProvider.get(), watchlistCollectionsConfigProvider.get());
  }

  public static WatchlistCreationPromptRepository_Factory create(
      Provider<WatchlistCreationPromptPreferences> preferencesProvider,
      Provider<WatchlistSubConfig> watchlistSubConfigProvider,
      Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider) {
    // No argument is validated here, so a bad provider only surfaces on the first get.
    return new WatchlistCreationPromptRepository_Factory(preferencesProvider, watchlistSubConfigProvider, watchlistCollectionsConfigProvider);
  }

  /**
   * Accepts ready-made instances and bypasses the providers. The parameter order must match the
   * repository constructor exactly.
   */
  public static WatchlistCreationPromptRepository newInstance(
      WatchlistCreationPromptPreferences preferences, WatchlistSubConfig watchlistSubConfig,
      WatchlistCollectionsFeatureSettings watchlistCollectionsConfig) {
    return new WatchlistCreationPromptRepository(preferences, watchlistSubConfig, watchlistCollectionsConfig);
  }
}
