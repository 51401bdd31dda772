/*
 * Builds CollectionListViewModel instances from six stored Dagger providers. The static create
 * captures the providers. Each get resolves every one and hands the values to newInstance, which
 * passes them unchanged to the view model constructor. The view model takes no runtime argument,
 * so this class implements dagger.internal.Factory, unlike the detail view model factory.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider;

@Instrumented
public final class CollectionListViewModel_Factory implements Factory<CollectionListViewModel> {
  /**
   * Here repositoryProvider supplies a CollectionSummaryRepository, whereas the field of the same
   * name in the detail factory supplies a CollectionsRepository.
   */
  private final Provider<CollectionSummaryRepository> repositoryProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<ExternalNavigationProvider> navigatorProvider;

  private final Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so the static create is the only way to obtain an instance; no provider is checked
   * for null at this point.
   */
  private CollectionListViewModel_Factory(
      Provider<CollectionSummaryRepository> repositoryProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<ExternalNavigationProvider> navigatorProvider,
      Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.watchlistCollectionsConfigProvider = watchlistCollectionsConfigProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CollectionListViewModel get() {
    // Providers are resolved left to right on every call, so each call yields a new view model. If
    // any provider throws, no view model is built.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), navigatorProvider.get(), watchlistCollectionsConfigProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  public static CollectionListViewModel_Factory create(
      Provider<CollectionSummaryRepository> repositoryProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<ExternalNavigationProvider> navigatorProvider,
      Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CollectionListViewModel_Factory(repositoryProvider, analyticsProvider, navigatorProvider, watchlistCollectionsConfigProvider, loggerProvider, dispatcherProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds, with no provider lookup; the
   * arguments go to the constructor in the same order.
   */
  public static CollectionListViewModel newInstance(CollectionSummaryRepository repository,
      AnalyticsProvider analyticsProvider, ExternalNavigationProvider navigatorProvider,
      WatchlistCollectionsFeatureSettings watchlistCollectionsConfig, Logger logger,
      CoroutineDispatcher dispatcher) {
    return new CollectionListViewModel(repository, analyticsProvider, navigatorProvider, watchlistCollectionsConfig, logger, dispatcher);
  }
}
