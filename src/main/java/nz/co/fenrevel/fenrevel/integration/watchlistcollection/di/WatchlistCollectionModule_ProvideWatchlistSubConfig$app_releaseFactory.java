/*
 * Builds the watchlist sub-config for Dagger. get() resolves the remote config and passes it, with
 * the module, to the static provide method. That method calls the module's method and throws a
 * NullPointerException if the module returns null. The constructor is private, so create() is the
 * only way to get a factory. get() caches nothing, so each call reads through the module again.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig;

/**
 * Provides the watchlist sub-config read from the remote config.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistCollectionModule_ProvideWatchlistSubConfig$app_releaseFactory implements Factory<WatchlistSubConfig> {
  private final WatchlistCollectionModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  private WatchlistCollectionModule_ProvideWatchlistSubConfig$app_releaseFactory(WatchlistCollectionModule module, Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WatchlistSubConfig get() {
    // Each call looks up the provider again, so a later get() uses whatever remote config the
    // provider supplies at that moment.
    return provideWatchlistSubConfig$app_release(module, appConfigProvider.get());
  }

  public static WatchlistCollectionModule_ProvideWatchlistSubConfig$app_releaseFactory create(WatchlistCollectionModule module, Provider<RemoteConfig> appConfigProvider) {
    return new WatchlistCollectionModule_ProvideWatchlistSubConfig$app_releaseFactory(module, appConfigProvider);
  }

  public static WatchlistSubConfig provideWatchlistSubConfig$app_release(WatchlistCollectionModule instance, RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistSubConfig$app_release(appConfig));
  }
}
