/*
 * Builds SoldSearchViewModel objects that need both injected dependencies and a
 * SoldSearchParameters value known only when the screen is created. Eight providers plus a
 * dispatcher provider are stored by create(), and get(params) resolves every provider and merges
 * them with the caller's params before calling newInstance(). It exposes get with an argument
 * instead of implementing a no-argument factory, because the params cannot come from a provider.
 * SoldSearchViewModel_Factory_Impl wraps this class to present it through
 * SoldSearchViewModel.Factory.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCase;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters;
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore;
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SoldSearchViewModel_Factory {
  /**
   * Supplies the analytics object that is passed to the view model as its first constructor
   * argument.
   */
  private final Provider<SoldSearchAnalyticsProvider> analyticsProvider;

  private final Provider<SoldSearchUseCase> soldSearchUseCaseProvider;

  private final Provider<PropertySoldSearchSubConfig> soldSearchSubConfigProvider;

  private final Provider<TrackHomesRepository> trackHomesRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SoldSearchDataStore> soldSearchDataStoreProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Labelled as the I/O dispatcher here; the actual dispatcher is whatever the binding for this
   * provider returns.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stored last, but its value becomes the tenth constructor argument, after params.
   */
  private final Provider<TrackPropertyConfig> trackPropertyConfigProvider;

  /**
   * Private; callers obtain an instance through create(), which holds the nine providers for later
   * use in get(params).
   */
  private SoldSearchViewModel_Factory(Provider<SoldSearchAnalyticsProvider> analyticsProvider,
      Provider<SoldSearchUseCase> soldSearchUseCaseProvider,
      Provider<PropertySoldSearchSubConfig> soldSearchSubConfigProvider,
      Provider<TrackHomesRepository> trackHomesRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SoldSearchDataStore> soldSearchDataStoreProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TrackPropertyConfig> trackPropertyConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.soldSearchUseCaseProvider = soldSearchUseCaseProvider;
    this.soldSearchSubConfigProvider = soldSearchSubConfigProvider;
    this.trackHomesRepositoryProvider = trackHomesRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.soldSearchDataStoreProvider = soldSearchDataStoreProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.trackPropertyConfigProvider = trackPropertyConfigProvider;
  }

  /**
   * Params is not stored, so each call can build a view model for different search parameters, and
   * every provider is resolved again per call, giving a new view model each time.
   */
  public SoldSearchViewModel get(SoldSearchParameters params) {
    // Params is inserted as the ninth argument, between the dispatcher and the track-property
    // config, to match the view model constructor; moving it would shift every later argument.
    return newInstance(analyticsProvider.get(), soldSearchUseCaseProvider.get(), soldSearchSubConfigProvider.get(), trackHomesRepositoryProvider.get(), sessionManagerProvider.get(), soldSearchDataStoreProvider.get(), loggerProvider.get(), ioDispatcherProvider.get(), params, trackPropertyConfigProvider.get());
  }

  /**
   * Static entry point for wiring code; it performs no resolution and only keeps the providers.
   */
  public static SoldSearchViewModel_Factory create(
      Provider<SoldSearchAnalyticsProvider> analyticsProvider,
      Provider<SoldSearchUseCase> soldSearchUseCaseProvider,
      Provider<PropertySoldSearchSubConfig> soldSearchSubConfigProvider,
      Provider<TrackHomesRepository> trackHomesRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SoldSearchDataStore> soldSearchDataStoreProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TrackPropertyConfig> trackPropertyConfigProvider) {
    return new SoldSearchViewModel_Factory(analyticsProvider, soldSearchUseCaseProvider, soldSearchSubConfigProvider, trackHomesRepositoryProvider, sessionManagerProvider, soldSearchDataStoreProvider, loggerProvider, ioDispatcherProvider, trackPropertyConfigProvider);
  }

  /**
   * Takes all ten resolved values, including params, and calls the view model constructor with
   * them in the same order.
   */
  public static SoldSearchViewModel newInstance(SoldSearchAnalyticsProvider analytics,
      SoldSearchUseCase soldSearchUseCase, PropertySoldSearchSubConfig soldSearchSubConfig,
      TrackHomesRepository trackHomesRepository, SessionManager sessionManager,
      SoldSearchDataStore soldSearchDataStore, Logger logger, CoroutineDispatcher ioDispatcher,
      SoldSearchParameters params, TrackPropertyConfig trackPropertyConfig) {
    return new SoldSearchViewModel(analytics, soldSearchUseCase, soldSearchSubConfig, trackHomesRepository, sessionManager, soldSearchDataStore, logger, ioDispatcher, params, trackPropertyConfig);
  }
}
