/*
 * Builds CollectionDetailViewModel instances from thirteen stored Dagger providers plus a brarelio
 * string supplied by the caller. The static create captures the providers once. Each call to get
 * then resolves every provider and hands the values, with brarelio last, to newInstance, which
 * calls the view model constructor. Because get needs a String argument, the class implements no
 * no-argument factory interface. Factory_Impl in this package wraps it and forwards its
 * create(brarelio) calls to get.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore;
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.configuration.ApplicationConfig;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository;
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider;

@Instrumented
public final class CollectionDetailViewModel_Factory {
  /**
   * Each field stores a provider rather than a value, so a dependency is looked up only when get
   * runs. Whether two view models share an instance depends on that provider's own scoping.
   */
  private final Provider<CollectionsRepository> repositoryProvider;

  private final Provider<CollectionSummaryRepository> collectionSummaryRepositoryProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<ExternalNavigationProvider> navigatorProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  private final Provider<WatchlistCollectionDataStore> watchlistCollectionDataStoreProvider;

  /**
   * Despite its name, this field supplies WatchlistCollectionsFeatureSettings, which the view
   * model receives as watchlistCollectionsConfig.
   */
  private final Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider;

  private final Provider<AdsSubConfig> adsConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<VerticalFilterVisibilityProvider> verticalFilterVisibilityProvider;

  private final Provider<InstrumentationProvider> instrumentationProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The dispatcher is resolved on each get like every other dependency, so each view model gets
   * whatever dispatcher the provider returns at that moment.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so the static create is the only way to obtain an instance; get and newInstance rely
   * on this same parameter order.
   */
  private CollectionDetailViewModel_Factory(
      Provider<CollectionsRepository> repositoryProvider,
      Provider<CollectionSummaryRepository> collectionSummaryRepositoryProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<ExternalNavigationProvider> navigatorProvider,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<WatchlistCollectionDataStore> watchlistCollectionDataStoreProvider,
      Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider,
      Provider<AdsSubConfig> adsConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<VerticalFilterVisibilityProvider> verticalFilterVisibilityProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.collectionSummaryRepositoryProvider = collectionSummaryRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationConfigProvider = applicationConfigProvider;
    this.watchlistCollectionDataStoreProvider = watchlistCollectionDataStoreProvider;
    this.watchlistCollectionsConfigProvider = watchlistCollectionsConfigProvider;
    this.adsConfigProvider = adsConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.verticalFilterVisibilityProvider = verticalFilterVisibilityProvider;
    this.instrumentationProvider = instrumentationProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The caller passes brarelio each time, and every provider is resolved again on each
   * call, so two calls give two separate view models.
   */
  public CollectionDetailViewModel get(String brarelio) {
    // Java evaluates these get calls left to right, so if one provider throws, the later providers
    // are not consulted and no view model is built; brarelio is passed through untouched.
    return newInstance(repositoryProvider.get(), collectionSummaryRepositoryProvider.get(), analyticsProvider.get(), navigatorProvider.get(), applicationConfigProvider.get(), watchlistCollectionDataStoreProvider.get(), watchlistCollectionsConfigProvider.get(), adsConfigProvider.get(), sessionManagerProvider.get(), verticalFilterVisibilityProvider.get(), instrumentationProvider.get(), loggerProvider.get(), dispatcherProvider.get(), brarelio);
  }

  /**
   * Stores the providers without checking them, so a null provider goes unnoticed here and causes
   * a NullPointerException on the first call to get.
   */
  public static CollectionDetailViewModel_Factory create(
      Provider<CollectionsRepository> repositoryProvider,
      Provider<CollectionSummaryRepository> collectionSummaryRepositoryProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<ExternalNavigationProvider> navigatorProvider,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<WatchlistCollectionDataStore> watchlistCollectionDataStoreProvider,
      Provider<WatchlistCollectionsFeatureSettings> watchlistCollectionsConfigProvider,
      Provider<AdsSubConfig> adsConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<VerticalFilterVisibilityProvider> verticalFilterVisibilityProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CollectionDetailViewModel_Factory(repositoryProvider, collectionSummaryRepositoryProvider, analyticsProvider, navigatorProvider, applicationConfigProvider, watchlistCollectionDataStoreProvider, watchlistCollectionsConfigProvider, adsConfigProvider, sessionManagerProvider, verticalFilterVisibilityProvider, instrumentationProvider, loggerProvider, dispatcherProvider);
  }

  /**
   * Builds the view model straight from resolved values with no provider lookup, so a test can
   * pass its own instances; brarelio is always the last argument.
   */
  public static CollectionDetailViewModel newInstance(CollectionsRepository repository,
      CollectionSummaryRepository collectionSummaryRepository, AnalyticsProvider analyticsProvider,
      ExternalNavigationProvider navigatorProvider, ApplicationConfig applicationConfig,
      WatchlistCollectionDataStore watchlistCollectionDataStore,
      WatchlistCollectionsFeatureSettings watchlistCollectionsConfig, AdsSubConfig adsConfig,
      SessionManager sessionManager,
      VerticalFilterVisibilityProvider verticalFilterVisibilityProvider,
      InstrumentationProvider instrumentationProvider, Logger logger,
      CoroutineDispatcher dispatcher, String brarelio) {
    // Performs no checks of its own, so null values, including a null brarelio, reach the
    // constructor unchanged.
    return new CollectionDetailViewModel(repository, collectionSummaryRepository, analyticsProvider, navigatorProvider, applicationConfig, watchlistCollectionDataStore, watchlistCollectionsConfig, adsConfig, sessionManager, verticalFilterVisibilityProvider, instrumentationProvider, logger, dispatcher, brarelio);
  }
}
