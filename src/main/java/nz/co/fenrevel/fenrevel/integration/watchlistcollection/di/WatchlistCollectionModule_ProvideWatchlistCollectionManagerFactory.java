/*
 * Builds the watchlist collection manager for Dagger. get() resolves each of the seven providers
 * and passes the results, with the module, to the static provide method. That method calls the
 * module's own provide method and rejects a null result. The constructor is private, so a factory
 * can only be made through create(). get() keeps no instance, so every call asks the module to
 * build a manager again.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;

/**
 * Provides the watchlist collection manager, built by the module from the watchlist, its UI, analytics, the collections settings and repository and the two dispatchers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistCollectionModule_ProvideWatchlistCollectionManagerFactory implements Factory<WatchlistCollectionManager> {
  // Holds the module whose provide method does the actual construction. This factory only gathers
  // that method's arguments.
  private final WatchlistCollectionModule module;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<WatchlistCollectionManagerUI> watchlistCollectionManagerUIProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<WatchlistCollectionsFeatureSettings> featureSettingsProvider;

  private final Provider<CollectionSummaryRepository> collectionsRepositoryProvider;

  // Two providers share the CoroutineDispatcher type and are told apart only by their position. If
  // the arguments were swapped in the constructor, create or the provide call, the dispatcher and
  // the main dispatcher would be exchanged with no type error.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  private WatchlistCollectionModule_ProvideWatchlistCollectionManagerFactory(WatchlistCollectionModule module, Provider<WatchlistRepository> watchlistRepositoryProvider, Provider<WatchlistCollectionManagerUI> watchlistCollectionManagerUIProvider, Provider<AnalyticsProvider> analyticsProvider, Provider<WatchlistCollectionsFeatureSettings> featureSettingsProvider, Provider<CollectionSummaryRepository> collectionsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineDispatcher> dispatcherMainProvider) {
    this.module = module;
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
    // Each call resolves all seven providers in parameter order before the module is called, so
    // every dependency is fetched again for each manager built.
    return provideWatchlistCollectionManager(module, watchlistRepositoryProvider.get(), watchlistCollectionManagerUIProvider.get(), analyticsProvider.get(), featureSettingsProvider.get(), collectionsRepositoryProvider.get(), dispatcherProvider.get(), dispatcherMainProvider.get());
  }

  // This is the entry point for building the factory. Arguments go straight to the private
  // constructor in the same order, and neither method checks them.
  public static WatchlistCollectionModule_ProvideWatchlistCollectionManagerFactory create(WatchlistCollectionModule module, Provider<WatchlistRepository> watchlistRepositoryProvider, Provider<WatchlistCollectionManagerUI> watchlistCollectionManagerUIProvider, Provider<AnalyticsProvider> analyticsProvider, Provider<WatchlistCollectionsFeatureSettings> featureSettingsProvider, Provider<CollectionSummaryRepository> collectionsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineDispatcher> dispatcherMainProvider) {
    return new WatchlistCollectionModule_ProvideWatchlistCollectionManagerFactory(module, watchlistRepositoryProvider, watchlistCollectionManagerUIProvider, analyticsProvider, featureSettingsProvider, collectionsRepositoryProvider, dispatcherProvider, dispatcherMainProvider);
  }

  public static WatchlistCollectionManager provideWatchlistCollectionManager(WatchlistCollectionModule instance, WatchlistRepository watchlistRepository, WatchlistCollectionManagerUI watchlistCollectionManagerUI, AnalyticsProvider analytics, WatchlistCollectionsFeatureSettings featureSettings, CollectionSummaryRepository collectionsRepository, CoroutineDispatcher dispatcher, CoroutineDispatcher dispatcherMain) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is non-nullable. The failure therefore shows up here rather than in the consumer
    // that received the manager.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistCollectionManager(watchlistRepository, watchlistCollectionManagerUI, analytics, featureSettings, collectionsRepository, dispatcher, dispatcherMain));
  }
}
