/*
 * Builds ManageCollectionViewModel instances that mix five injected dependencies with two values
 * known only at call time: the starting list of watchlist states and the screen settings. The
 * providers are stored once through create. Each get call resolves them and hands everything to
 * newInstance. Factory_Impl calls get, so code holding the Factory interface supplies only the two
 * runtime values.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.api.model.WatchlistState;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionSettings;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;

/**
 * A provider-instance that creates {@link ManageCollectionViewModel}.
 */
@Instrumented
public final class ManageCollectionViewModel_Factory {
  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * Despite its name, this supplies a CollectionSummaryRepository, not a CollectionsRepository.
   */
  private final Provider<CollectionSummaryRepository> collectionsRepositoryProvider;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Carries the collections feature settings; it is resolved last in get but still on every call.
   */
  private final Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider;

  private ManageCollectionViewModel_Factory(Provider<AnalyticsProvider> analyticsProvider,
      Provider<CollectionSummaryRepository> collectionsRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.watchlistCollectionsConfigProvider = watchlistCollectionsConfigProvider;
  }

  /**
   * initialState and settings are passed through without checks or copying in this class. An empty
   * or null list reaches the view model as given.
   */
  public ManageCollectionViewModel get(List<WatchlistState> initialState,
      ManageCollectionSettings settings) {
    // The runtime values sit between the dispatcher and the feature settings, mirroring the
    // constructor's parameter order. Moving them here without changing newInstance would misplace
    // arguments or fail to compile.
    return newInstance(analyticsProvider.get(), collectionsRepositoryProvider.get(), watchlistRepositoryProvider.get(), dispatcherProvider.get(), initialState, settings, watchlistCollectionsConfigProvider.get());
  }

  public static ManageCollectionViewModel_Factory create(
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<CollectionSummaryRepository> collectionsRepositoryProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider) {
    return new ManageCollectionViewModel_Factory(analyticsProvider, collectionsRepositoryProvider, watchlistRepositoryProvider, dispatcherProvider, watchlistCollectionsConfigProvider);
  }

  /**
   * Lets a caller construct the view model with dependencies already in hand, skipping every
   * provider.
   */
  public static ManageCollectionViewModel newInstance(AnalyticsProvider analytics,
      CollectionSummaryRepository collectionsRepository,
      WatchlistRepository watchlistRepository, CoroutineDispatcher dispatcher,
      List<WatchlistState> initialState, ManageCollectionSettings settings,
      WatchlistCollectionsFeatureSettings watchlistCollectionsConfig) {
    return new ManageCollectionViewModel(analytics, collectionsRepository, watchlistRepository, dispatcher, initialState, settings, watchlistCollectionsConfig);
  }
}
