/*
 * Builds the collection manager's UI side for Dagger. get() resolves Analytics and passes it, with
 * the module, to the static provide method, which hands the work to the module and rejects a null
 * result. The constructor is private, so instances come only from create(). get() keeps nothing,
 * so every call asks the module for a new result.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;

/**
 * Provides the watchlist collection manager's UI side, logging through the app's Analytics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistCollectionModule_ProvideWatchlistCollectionManagerUIFactory implements Factory<WatchlistCollectionManagerUI> {
  private final WatchlistCollectionModule module;

  private final Provider<Analytics> analyticsProvider;

  private WatchlistCollectionModule_ProvideWatchlistCollectionManagerUIFactory(WatchlistCollectionModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WatchlistCollectionManagerUI get() {
    return provideWatchlistCollectionManagerUI(module, analyticsProvider.get());
  }

  public static WatchlistCollectionModule_ProvideWatchlistCollectionManagerUIFactory create(WatchlistCollectionModule module, Provider<Analytics> analyticsProvider) {
    return new WatchlistCollectionModule_ProvideWatchlistCollectionManagerUIFactory(module, analyticsProvider);
  }

  public static WatchlistCollectionManagerUI provideWatchlistCollectionManagerUI(WatchlistCollectionModule instance, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, because
    // this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistCollectionManagerUI(analytics));
  }
}
