/*
 * Builds WatchlistCollectionManager objects for Dagger from seven providers, one per constructor
 * argument. The factory stores the providers when it is constructed, either directly or through
 * create. Each get call asks every provider for a value and hands the values to newInstance, which
 * calls the manager constructor directly. newInstance can also be called with ready values when no
 * providers are involved.
 */
package nz.co.fenrevel.watchlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistCollectionManager_Factory implements Factory<WatchlistCollectionManager> {
  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<WatchlistCollectionManagerUI> watchlistCollectionManagerUIProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<WatchlistCollectionsFeatureSettings> featureSettingsProvider;

  private final Provider<CollectionSummaryRepository> collectionsRepositoryProvider;

  // The two dispatcher providers share a type, so only their position tells them apart. Swapping
  // them in the constructor, create or newInstance arguments would still compile but would give
  // the manager the wrong dispatchers.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  public WatchlistCollectionManager_Factory(Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<WatchlistCollectionManagerUI> watchlistCollectionManagerUIProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<WatchlistCollectionsFeatureSettings> featureSettingsProvider,
      Provider<CollectionSummaryRepository> collectionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.watchlistCollectionManagerUIProvider = watchlistCollectionManagerUIProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureSettingsProvider = featureSettingsProvider;
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
  }

  @Override
  public WatchlistCollectionManager get() {
    return newInstance(watchlistRepositoryProvider.get(), watchlistCollectionManagerUIProvider.get(), analyticsProvider.get(), featureSettingsProvider.get(), collectionsRepositoryProvider.get(), dispatcherProvider.get(), dispatcherMainProvider.get());
  }

  // Static entry point that forwards the providers to the constructor in the same order.
  public static WatchlistCollectionManager_Factory create(
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<WatchlistCollectionManagerUI> watchlistCollectionManagerUIProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<WatchlistCollectionsFeatureSettings> featureSettingsProvider,
      Provider<CollectionSummaryRepository> collectionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    return new WatchlistCollectionManager_Factory(watchlistRepositoryProvider, watchlistCollectionManagerUIProvider, analyticsProvider, featureSettingsProvider, collectionsRepositoryProvider, dispatcherProvider, dispatcherMainProvider);
  }

  // The argument order must match the manager constructor exactly, with dispatcher placed before
  // dispatcherMain.
  public static WatchlistCollectionManager newInstance(WatchlistRepository watchlistRepository,
      WatchlistCollectionManagerUI watchlistCollectionManagerUI, AnalyticsProvider analyticsProvider,
      WatchlistCollectionsFeatureSettings featureSettings,
      CollectionSummaryRepository collectionsRepository, CoroutineDispatcher dispatcher,
      CoroutineDispatcher dispatcherMain) {
    return new WatchlistCollectionManager(watchlistRepository, watchlistCollectionManagerUI, analyticsProvider, featureSettings, collectionsRepository, dispatcher, dispatcherMain);
  }
}
