/*
 * Builds the collections feature settings for Dagger. get() resolves the sub-config and the
 * session manager and passes them, with the module, to the static provide method. That method
 * hands the work to the module and throws if the module returns null. The constructor is private,
 * so instances come only from create(), and no result is kept between calls.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig;

/**
 * Provides the watchlist collections feature settings from the watchlist sub-config and the session.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistCollectionModule_ProvideWatchlistCollectionsSettings$app_releaseFactory implements Factory<WatchlistCollectionsFeatureSettings> {
  private final WatchlistCollectionModule module;

  // This provider is resolved again on every get(), so each settings object is built from whatever
  // sub-config the provider supplies at that time.
  private final Provider<WatchlistSubConfig> watchlistSubConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private WatchlistCollectionModule_ProvideWatchlistCollectionsSettings$app_releaseFactory(WatchlistCollectionModule module, Provider<WatchlistSubConfig> watchlistSubConfigProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.watchlistSubConfigProvider = watchlistSubConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WatchlistCollectionsFeatureSettings get() {
    // Java evaluates arguments left to right, so the sub-config is resolved before the session
    // manager, in the module method's parameter order.
    return provideWatchlistCollectionsSettings$app_release(module, watchlistSubConfigProvider.get(), sessionManagerProvider.get());
  }

  public static WatchlistCollectionModule_ProvideWatchlistCollectionsSettings$app_releaseFactory create(WatchlistCollectionModule module, Provider<WatchlistSubConfig> watchlistSubConfigProvider, Provider<SessionManager> sessionManagerProvider) {
    return new WatchlistCollectionModule_ProvideWatchlistCollectionsSettings$app_releaseFactory(module, watchlistSubConfigProvider, sessionManagerProvider);
  }

  public static WatchlistCollectionsFeatureSettings provideWatchlistCollectionsSettings$app_release(WatchlistCollectionModule instance, WatchlistSubConfig watchlistSubConfig, SessionManager sessionManager) {
    // If the module returns null, a NullPointerException is raised here instead of the null
    // reaching the consumer that injected the settings.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistCollectionsSettings$app_release(watchlistSubConfig, sessionManager));
  }
}
